// Stand-in for a renamed Google Mobile Ads signal cache request: its cache id.
package unnamed;

public interface CacheKey {
    String getId();
}
