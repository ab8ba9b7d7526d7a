// Stand-in for the renamed HTTP/2 header (name and value) of OkHttp.
package unnamed;

public interface Header2 {
}
