// Stand-in for a renamed Google Mobile Ads runnable: runs the held runnable at most once.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class vg1 implements Runnable {
    public final AtomicReference<Runnable> target;

    public vg1(AtomicReference<Runnable> target) {
        this.target = target;
    }

    @Override
    public void run() {
        Runnable runnable = target.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
