// Stand-in for the renamed Google Mobile Ads type: the config of an ad cache.
package unnamed;

public interface CacheConfig {
}
