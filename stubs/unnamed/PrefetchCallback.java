// Stand-in for the renamed Google Mobile Ads prefetch callback of an ad cache: the loader its
// prefetches go through.
package unnamed;

public final class PrefetchCallback<AdT> {
    public final PrefetchResultLoader<?, AdT> loader;

    public PrefetchCallback(PrefetchResultLoader<?, AdT> loader) {
        this.loader = loader;
    }
}
