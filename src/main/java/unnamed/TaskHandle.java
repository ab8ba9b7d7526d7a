/*
 * Immutable pair of a BackgroundTask and a Runnable, exposed through getters; the constructor
 * checks neither for null.
 */
package unnamed;

public final class TaskHandle
{
    public final BackgroundTask task;
    public final Runnable onComplete;
    
    public TaskHandle(final BackgroundTask task, final Runnable onComplete) {
        this.task = task;
        this.onComplete = onComplete;
    }
    
    public final BackgroundTask getTask() {
        return this.task;
    }
    
    public final Runnable getOnComplete() {
        return this.onComplete;
    }
}
