// Stand-in for the renamed Google Mobile Ads executors: a shared background pool (DEFAULT, also
// executor and itemFactory) and two single-thread executors.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ElementType {
    public static final ItemFactory DEFAULT = new Pool(Executors.newCachedThreadPool());
    public static final ItemFactory PRIMARY = new Pool(Executors.newSingleThreadExecutor());
    public static final ItemFactory SECONDARY = new Pool(Executors.newSingleThreadExecutor());
    public static final Executor executor = DEFAULT;
    public static final ItemFactory itemFactory = DEFAULT;

    private static final class Pool implements ItemFactory {
        private final ExecutorService service;

        Pool(ExecutorService service) {
            this.service = service;
        }

        @Override
        public void execute(Runnable task) {
            service.execute(task);
        }

        @Override
        public <T> ListenableFuture<T> submit(Callable<T> task) {
            return FutureUtils.transformAsync(FutureUtils.immediateFuture(null), ignored -> FutureUtils.immediateFuture(task.call()), this);
        }
    }
}
