// Stand-in for a renamed Google Mobile Ads "/untrackActiveViewUnit" handler: passes matching events
// to the tracker's callback on its executor.
package unnamed;

import java.util.Map;

public final class UntrackActiveViewListener implements EventListener<Object> {
    public final ActiveViewTracker tracker;

    public UntrackActiveViewListener(ActiveViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEvent(Object source, Map<String, String> params) {
        if (ActiveViewTracker.matchesHash(tracker, params)) {
            ActiveViewTracker.getExecutor(tracker).execute(() -> ActiveViewTracker.getListener(tracker).onUntrack());
        }
    }
}
