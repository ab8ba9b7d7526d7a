// Stand-in for the renamed Google Mobile Ads dependency-injection module of ad event listeners.
package unnamed;

import java.util.Set;

public interface ListenerModule {
    Set<ElementFactory<AdEventListener>> getEventListeners();
}
