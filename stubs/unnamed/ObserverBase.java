// Stand-in for the renamed Google Mobile Ads listener set, under the name some of its callers use:
// ListenerDispatcher's dispatch (every listener on its own executor).
package unnamed;

import java.util.Set;

public class ObserverBase<L> extends ListenerDispatcher<L> {
    public ObserverBase(Set<ElementFactory<L>> listeners) {
        super(listeners);
    }
}
