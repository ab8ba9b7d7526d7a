// Stand-in for the renamed Google Mobile Ads future type: a Future that runs listeners when done.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface c03<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
