// Stand-in for the renamed Google Mobile Ads cache lookup loader: on the executor, takes a
// preloaded response for the request's ad unit from the pools; the lookup also carries the
// request's extras for a fresh load.
package unnamed;

import java.util.concurrent.Executor;

@SuppressWarnings("unchecked")
public final class CacheLookupLoader<R, AdT> implements AdLoader<R, CacheLookup<AdT>> {
    private final AdPoolCollection pools;
    private final Executor executor;
    private Object result;

    public CacheLookupLoader(AdPoolCollection pools, Executor executor) {
        this.pools = pools;
        this.executor = executor;
    }

    @Override
    public synchronized ListenableFuture<CacheLookup<AdT>> load(LoadRequest request, BuilderFactory factory) {
        result = factory.create(request.context).build();
        AdRequest2 config = ((AdResult<?>) result).getRequestConfig();
        return FutureUtils.transformAsync(FutureUtils.immediateFuture(config), c -> {
            CacheLookup<AdT> lookup = new CacheLookup<>();
            lookup.response = (AdResponse<AdT>) pools.take(pools.createRequest(c.adRequest, c.adUnitId, c.options));
            lookup.extras = request.extras;
            return FutureUtils.immediateFuture(lookup);
        }, executor);
    }

    @Override
    public synchronized Object lastResult() {
        return result;
    }
}
