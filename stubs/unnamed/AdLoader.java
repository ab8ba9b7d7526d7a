// Stand-in for a renamed Google Mobile Ads ad loader; lastResult() is the component of the last load.
package unnamed;

public interface AdLoader<R, T> {
    ListenableFuture<T> load(LoadRequest request, BuilderFactory factory);

    Object lastResult();
}
