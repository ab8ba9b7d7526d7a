package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Replays onActivitySaveInstanceState with the captured activity and bundle to each callbacks
 * object it is dispatched to.
 */
public final class ActivityCallbackTask
        implements ActivityCallback
{
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCallbackTask(CallbackDispatcher dispatcher, Activity activity, Bundle savedState)
    {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks)
    {
        // Every listener receives the same Bundle instance, so entries written by one are visible
        // to the next.
        callbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
