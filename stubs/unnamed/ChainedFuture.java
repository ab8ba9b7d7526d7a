// Stand-in for a renamed Google Mobile Ads fluent future: chains a transform on a future.
package unnamed;

import java.util.concurrent.Executor;

public final class ChainedFuture<V> {
    private final ListenableFuture<V> future;

    private ChainedFuture(ListenableFuture<V> future) {
        this.future = future;
    }

    public static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
        return new ChainedFuture<>(future);
    }

    public <O> ListenableFuture<O> transformAsync(AsyncTransform<? super V, O> function, Executor executor) {
        return FutureUtils.transformAsync(future, function, executor);
    }
}
