// Stand-in for a renamed Google Mobile Ads "/untrackActiveViewUnit" handler: an ActiveViewEventListener
// that tells the callback to stop tracking.
package unnamed;

import java.util.Map;

public final class UntrackActiveViewListener extends ActiveViewEventListener {
    public UntrackActiveViewListener(ActiveViewTracker tracker) {
        super(tracker);
    }

    @Override
    void deliver(ActiveViewCallback callback, Map<String, String> params) {
        callback.onUntrack();
    }
}
