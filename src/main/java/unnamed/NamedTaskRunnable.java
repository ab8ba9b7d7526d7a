/*
 * Runs a subclass's task with the current thread renamed. The name is formatted once at
 * construction, set just before runTask, and restored afterwards.
 */
package unnamed;

public abstract class NamedTaskRunnable implements Runnable {
    public final String threadName;

    public NamedTaskRunnable(String format, Object... args) {
        this.threadName = StringFormatter.format(format, args);
    }

    public abstract void runTask();

    public final void run() {
        Thread currentThread = Thread.currentThread();
        String oldThreadName = currentThread.getName();
        currentThread.setName(this.threadName);
        try {
            runTask();
        } finally {
            currentThread.setName(oldThreadName);
        }
    }
}
