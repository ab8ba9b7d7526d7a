// Stand-in for the renamed Google Mobile Ads group of ad listeners, each with its executor; only
// its constructor is called.
package unnamed;

import java.util.Set;

public final class AdListenerGroup {
    public AdListenerGroup(Set<ElementFactory<AdListener>> listeners) {
    }
}
