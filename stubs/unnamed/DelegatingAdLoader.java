// Stand-in for the renamed Google Mobile Ads loader wrapper: hands each load to the wrapped loader.
package unnamed;

public final class DelegatingAdLoader<R, T> implements AdLoader<R, T> {
    private final AdLoader<R, T> delegate;

    public DelegatingAdLoader(AdLoader<R, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ListenableFuture<T> load(LoadRequest request, BuilderFactory factory) {
        return delegate.load(request, factory);
    }

    @Override
    public Object lastResult() {
        return delegate.lastResult();
    }
}
