// Stand-in for RxJava's Schedulers (renamed), as the ananas image editor uses it: a background pool.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class IoSchedulers {
    public static final Executor IO = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "io");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static Executor io() {
        return IO;
    }
}
