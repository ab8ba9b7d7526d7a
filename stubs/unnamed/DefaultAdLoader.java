// Stand-in for the renamed Google Mobile Ads plain ad loader: builds the request's component and,
// with no ad server here, reports no fill.
package unnamed;

public class DefaultAdLoader<R, T> implements AdLoader<R, T> {
    private Object result;

    @Override
    public synchronized ListenableFuture<T> load(LoadRequest request, BuilderFactory factory) {
        result = factory.create(request.context).build();
        FutureUtils.Settable<T> future = new FutureUtils.Settable<>();
        future.completeExceptionally(new AdLoadException("No fill."));
        return future;
    }

    @Override
    public synchronized Object lastResult() {
        return result;
    }
}
