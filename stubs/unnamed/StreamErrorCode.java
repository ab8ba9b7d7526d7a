// Stand-in for the renamed HTTP/2 stream error code of OkHttp.
package unnamed;

public interface StreamErrorCode {
}
