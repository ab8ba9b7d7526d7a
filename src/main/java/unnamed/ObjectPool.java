/*
 * Holds a deque of pending results, each created by handing factory to creator.submit, so new
 * entries are requested ahead of use. Every method locks on the pool object.
 */
package unnamed;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ObjectPool<T> {

    public final Callable<T> factory;    
    @GuardedBy("this")
    public final Deque<FutureResult<T>> pool;
    public final ItemFactory creator; 

    public ObjectPool(Callable<T> factory, ItemFactory creator) {
        this.pool = new LinkedBlockingDeque<>();
        this.factory = factory;
        this.creator = creator;
    }

    /**
     * prefill(1) runs under the same lock, so poll always finds at least one entry.
     */
    public final synchronized FutureResult<T> acquire() {
        prefill(1);
        return pool.poll();
    }

    /**
     * Returned entries go to the front, so acquire hands them out before freshly created ones.
     */
    public final synchronized void release(FutureResult<T> instance) {
        pool.addFirst(instance);
    }

    public final synchronized void prefill(int desired_size) {
        int elements_to_create = desired_size - pool.size();
        for (int i = 0; i < elements_to_create; ++i) {
            pool.add(creator.submit(factory));
        }
    }
}
