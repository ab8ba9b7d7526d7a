// Stand-in for the renamed Google Mobile Ads listener set: dispatch hands an event to every
// listener on that listener's executor.
package unnamed;

import java.util.Set;

public class ObserverBase<L> {
    public final Set<ElementFactory<L>> listeners;

    public ObserverBase(Set<ElementFactory<L>> listeners) {
        this.listeners = listeners;
    }

    public final synchronized void dispatch(Consumer2 event) {
        for (ElementFactory<L> entry : listeners) {
            entry.executor.execute(() -> event.accept(entry.listener));
        }
    }
}
