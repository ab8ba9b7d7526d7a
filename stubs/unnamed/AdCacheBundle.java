// Stand-in for the renamed Google Mobile Ads ad cache with the pools its lookups take responses
// from.
package unnamed;

public final class AdCacheBundle<AdT> {
    public final AdPoolCollection lookupStore;
    public final AdCache<AdT> cache;

    public AdCacheBundle(AdPoolCollection lookupStore, AdCache<AdT> cache) {
        this.lookupStore = lookupStore;
        this.cache = cache;
    }
}
