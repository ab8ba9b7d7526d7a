// Stand-in for OkHttp's connection/stream allocation (renamed): whether it can carry a request to
// this URL's host and port.
package unnamed;

public interface Connection extends StreamAllocator {
    boolean supportsUrl(String url);
}
