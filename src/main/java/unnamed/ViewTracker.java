/*
 * Keeps one viewability tracker per attached view and passes each tracker's result to the
 * listeners from the constructor's set. attachView creates and registers a tracker on first use
 * and starts it, with an interval when request info enables tracking and the interval flag is on;
 * detachView unregisters the tracker and drops it. The view map is weak-keyed, so entries for
 * views no longer referenced elsewhere can vanish without detachView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ViewTracker
extends ListenerDispatcher<ViewabilityListener>
implements ViewabilityListener {
    public final Context context;
    public final AdRequestInfo requestInfo;
    @GuardedBy(value="this")
    public Map<View, ViewabilityTracker> trackers = new WeakHashMap<View, ViewabilityTracker>(1);

    public ViewTracker(Context context, Set<ElementFactory<ViewabilityListener>> set, AdRequestInfo requestInfo) {
        super(set);
        this.context = context;
        this.requestInfo = requestInfo;
    }

    public final synchronized void attachView(View view) {
        ViewabilityTracker tracker = this.trackers.get(view);
        if (tracker == null) {
            tracker = new ViewabilityTracker(this.context, view);
            tracker.addListener(this);
            this.trackers.put(view, tracker);
        }
        // Both start paths run on every attach, including for views already tracked; the interval
        // comes from the viewabilityIntervalMs flag.
        if (this.requestInfo != null && this.requestInfo.trackingEnabled && FlagConfig.getInstance().getValue(Flags.viewabilityIntervalEnabled).booleanValue()) {
            tracker.startWithInterval(FlagConfig.getInstance().getValue(Flags.viewabilityIntervalMs).longValue());
            return;
        }
        tracker.start();
    }

    public final synchronized void detachView(View view) {
        // Views never attached are ignored.
        if (this.trackers.containsKey(view)) {
            this.trackers.get(view).removeListener(this);
            this.trackers.remove(view);
        }
    }

    @Override
    public final synchronized void onResult(ViewabilityState state) {
        // Each result is wrapped in a ViewabilityNotifier and dispatched through the
        // ListenerDispatcher base.
        this.dispatch(new ViewabilityNotifier(state));
    }
}
