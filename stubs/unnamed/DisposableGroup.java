// Stand-in for RxJava's CompositeDisposable (renamed): holds running tasks so they can be dropped
// together.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DisposableGroup {
    public final List<oi4> tasks = new ArrayList<>();
    public boolean disposed;

    /**
     * Unlike RxJava's, this is not synchronized and does not reject a null task.
     */
    public void add(oi4 task) {
        if (disposed) {
            task.dispose();
            return;
        }
        tasks.add(task);
    }

    /** Disposes the held tasks; the group stays usable. */
    public void clear() {
        for (oi4 task : new ArrayList<>(tasks)) {
            task.dispose();
        }
        tasks.clear();
    }

    /** Disposes the held tasks and every task added later. */
    public void dispose() {
        disposed = true;
        clear();
    }
}
