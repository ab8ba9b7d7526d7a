// Stand-in for the renamed Google Mobile Ads futures helper: completed futures, transforms on an
// executor, callbacks and joining a list of futures.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureUtils {

    /** A future completed through CompletableFuture. */
    static final class Settable<V> extends CompletableFuture<V> implements ListenableFuture<V> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, error) -> listener.run(), executor);
        }

        void setFrom(c03<? extends V> future) {
            try {
                complete(future.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
            } catch (Throwable t) {
                completeExceptionally(t);
            }
        }
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        Settable<V> future = new Settable<>();
        future.complete(value);
        return future;
    }

    /**
     * Cancelling the returned future reaches neither the input nor the future the function gives
     * in this stub, unlike Guava's transformAsync, which passes cancellation on to both.
     */
    public static <I, O> ListenableFuture<O> transformAsync(c03<I> input, AsyncTransform<? super I, O> function, Executor executor) {
        Settable<O> result = new Settable<>();
        input.addListener(() -> {
            try {
                c03<? extends O> next = function.apply(input.get());
                next.addListener(() -> result.setFrom(next), Runnable::run);
            } catch (ExecutionException e) {
                result.completeExceptionally(e.getCause());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        }, executor);
        return result;
    }

    public static ListenableFuture transform(c03 input, ListMapper function, Executor executor) {
        return transformAsync(input, value -> immediateFuture(function.mapList(value)), executor);
    }

    public static <V> void addCallback(c03<V> future, Callback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            try {
                callback.onSuccess(future.get());
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (Throwable t) {
                callback.onFailure(t);
            }
        }, executor);
    }

    /** Completes with all values in order, or fails with the first failure. */
    public static ListenableFuture<List<Object>> allAsList(List<? extends c03<?>> futures) {
        // Cancelling this result cancels none of the input futures here, unlike Guava's allAsList,
        // which tries to cancel them all.
        Settable<List<Object>> result = new Settable<>();
        Object[] values = new Object[futures.size()];
        AtomicInteger left = new AtomicInteger(values.length);
        if (values.length == 0) {
            result.complete(new ArrayList<>());
        }
        for (int i = 0; i < values.length; i++) {
            c03<?> future = futures.get(i);
            int index = i;
            future.addListener(() -> {
                try {
                    values[index] = future.get();
                    if (left.decrementAndGet() == 0) {
                        result.complete(new ArrayList<>(Arrays.asList(values)));
                    }
                } catch (ExecutionException e) {
                    result.completeExceptionally(e.getCause());
                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }, Runnable::run);
        }
        return result;
    }
}
