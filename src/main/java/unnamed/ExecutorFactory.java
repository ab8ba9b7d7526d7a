/*
 * Supplies executors, either an unbounded cached pool or a one-thread pool whose thread exits
 * after 60 idle seconds. Both are wrapped so that callers cannot reconfigure them.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements ExecutorProvider {
    public ExecutorFactory() {
    }

    @Override
    public final ExecutorService newCachedExecutor(int i) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }

    @Override
    public final ExecutorService newSingleExecutor(int i) {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultThreadFactory);
        // With core timeout on, an idle executor drops to zero threads and starts a new one for
        // the next task.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
