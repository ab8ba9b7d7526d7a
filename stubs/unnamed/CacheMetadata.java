// Stand-in for a renamed Google Mobile Ads type: cache metadata of a lookup.
package unnamed;

public interface CacheMetadata {
}
