// Stand-in for OkHttp's HttpCodec; used as a type only.
package unnamed;

public interface HttpCodec {
}
