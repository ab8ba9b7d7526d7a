// Stand-in for a renamed Google Mobile Ads "/updateActiveView" handler: an ActiveViewEventListener
// that passes the event's parameters to the callback.
package unnamed;

import java.util.Map;

public final class UpdateActiveViewListener extends ActiveViewEventListener {
    public UpdateActiveViewListener(ActiveViewTracker tracker) {
        super(tracker);
    }

    @Override
    void deliver(ActiveViewCallback callback, Map<String, String> params) {
        callback.onUpdate(params);
    }
}
