// Stand-in for the renamed Google Mobile Ads active-view event handler base: passes events whose hash
// matches the tracker's to the tracker's callback on its executor.
package unnamed;

import java.util.Map;

public abstract class ActiveViewEventListener implements EventListener<Object> {
    public final ActiveViewTracker tracker;

    public ActiveViewEventListener(ActiveViewTracker tracker) {
        this.tracker = tracker;
    }

    /** Hands one matching event to the callback. */
    abstract void deliver(ActiveViewCallback callback, Map<String, String> params);

    @Override
    public void onEvent(Object source, Map<String, String> params) {
        if (ActiveViewTracker.matchesHash(tracker, params)) {
            ActiveViewTracker.getExecutor(tracker).execute(() -> deliver(ActiveViewTracker.getListener(tracker), params));
        }
    }
}
