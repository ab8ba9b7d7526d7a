// Stand-in for a renamed Google Mobile Ads type: the key of a cache entry.
package unnamed;

public interface CacheEntryKey {
}
