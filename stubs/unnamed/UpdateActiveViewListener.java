// Stand-in for a renamed Google Mobile Ads "/updateActiveView" handler: passes matching events to
// the tracker's callback on its executor.
package unnamed;

import java.util.Map;

public final class UpdateActiveViewListener implements EventListener<Object> {
    public final ActiveViewTracker tracker;

    public UpdateActiveViewListener(ActiveViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEvent(Object source, Map<String, String> params) {
        if (ActiveViewTracker.matchesHash(tracker, params)) {
            ActiveViewTracker.getExecutor(tracker).execute(() -> ActiveViewTracker.getListener(tracker).onUpdate(params));
        }
    }
}
