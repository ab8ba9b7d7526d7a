// Stand-in for a renamed Google Mobile Ads ad cache: pending prefetches and request notices.
package unnamed;

public interface AdCache<AdT> {
    ListenableFuture<PrefetchEntry<AdT>> getPrefetched(AdCacheKey key);

    void notifyRequest(AdCacheKey key);
}
