/*
 * Adapts a BackgroundTask to Runnable: run() calls its execute(), and create() wraps a task and
 * returns it typed as Runnable.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final BackgroundTask task;

    public RunnableTask(BackgroundTask backgroundTask) {
        this.task = backgroundTask;
    }

    public static Runnable create(BackgroundTask backgroundTask) {
        return new RunnableTask(backgroundTask);
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
