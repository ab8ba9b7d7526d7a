// Stand-in for RxJava's Single (renamed), as the ananas image editor uses it: one value computed on
// one executor and delivered on another, with subscribe/finally hooks and disposal.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleTask<T> {
    public interface Consumer<V> {
        void accept(V value);
    }

    public final Callable<T> source;
    public Executor subscribeExecutor;
    public Executor observeExecutor;
    public Consumer<? super oi4> onSubscribe;
    public Runnable onFinally;

    public SingleTask(Callable<T> source) {
        this.source = source;
    }

    public static <T> SingleTask<T> fromCallable(Callable<T> source) {
        return new SingleTask<>(source);
    }

    /**
     * Unlike RxJava, where each operator returns a new Single, this stub stores the executor on
     * this object and returns it; doOnSubscribe and doFinally likewise keep only the last action
     * given instead of chaining.
     */
    public SingleTask<T> subscribeOn(Executor executor) {
        subscribeExecutor = executor;
        return this;
    }

    public SingleTask<T> observeOn(Executor executor) {
        observeExecutor = executor;
        return this;
    }

    public SingleTask<T> doOnSubscribe(Consumer<? super oi4> action) {
        onSubscribe = action;
        return this;
    }

    public SingleTask<T> doFinally(Runnable action) {
        onFinally = action;
        return this;
    }

    public oi4 subscribe(final Consumer<? super T> onSuccess, final Consumer<? super Throwable> onError) {
        final AtomicBoolean disposed = new AtomicBoolean();
        final AtomicBoolean finished = new AtomicBoolean();
        final Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (!finished.getAndSet(true) && onFinally != null) {
                    onFinally.run();
                }
            }
        };
        oi4 handle = new oi4() {
            @Override
            public void dispose() {
                if (!disposed.getAndSet(true)) {
                    finish.run();
                }
            }
        };
        if (onSubscribe != null) {
            onSubscribe.accept(handle);
        }
        Runnable work = new Runnable() {
            @Override
            public void run() {
                T value = null;
                Throwable error = null;
                try {
                    // A null from the callable goes on to onSuccess here, whereas RxJava's
                    // fromCallable sends a NullPointerException to onError.
                    value = source.call();
                } catch (Throwable t) {
                    error = t;
                }
                final T result = value;
                final Throwable failure = error;
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (disposed.get()) {
                            return;
                        }
                        try {
                            if (failure == null) {
                                onSuccess.accept(result);
                            } else {
                                onError.accept(failure);
                            }
                        } finally {
                            finish.run();
                        }
                    }
                });
            }
        };
        if (subscribeExecutor != null) {
            subscribeExecutor.execute(work);
        } else {
            work.run();
        }
        return handle;
    }

    public final void deliver(Runnable action) {
        if (observeExecutor != null) {
            observeExecutor.execute(action);
        } else {
            action.run();
        }
    }
}
