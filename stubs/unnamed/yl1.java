// Stand-in for a renamed Google Mobile Ads listener set over its registrations.
package unnamed;

import java.util.Set;

public final class yl1 {
    public final Set<pp1<zl1>> listeners;

    public yl1(Set<pp1<zl1>> listeners) {
        this.listeners = listeners;
    }
}
