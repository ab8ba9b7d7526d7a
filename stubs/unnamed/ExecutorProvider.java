// Stand-in for a renamed Play-services executor factory: cached and single-thread executors (the
// int is a priority hint).
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService newCachedExecutor(int priority);

    ExecutorService newSingleExecutor(int priority);
}
