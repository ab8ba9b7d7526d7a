/*
 * Forwards events to an AdViewOwner's delegate while holding the owner only weakly, so this
 * listener does not keep the owner alive. Once the owner has been collected, events are dropped.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements EventHandler<Object> {
    public WeakReference<AdViewOwner> ownerRef;

    public WeakEventListener(AdViewOwner owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    public WeakEventListener(AdViewOwner owner, AdViewOwnerHelper helper) {
        // The helper argument is accepted but not stored.
        this(owner);
    }

    /**
     * Both the event source and its parameter map are ignored; only the fact that an event arrived
     * is forwarded.
     */
    public final void onEvent(Object obj, Map<String, String> map) {
        AdViewOwner owner = ownerRef.get();
        if(owner == null) {
            return;
        } else {
            AdViewOwner.getDelegate(owner).notifyEvent();
        }
    }

}
