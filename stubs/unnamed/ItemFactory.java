// Stand-in for a renamed Google Mobile Ads executor service: submit runs a task and gives its future.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface ItemFactory extends Executor {
    <T> ListenableFuture<T> submit(Callable<T> task);
}
