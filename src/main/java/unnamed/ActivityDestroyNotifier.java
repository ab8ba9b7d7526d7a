/*
 * Reports the destruction of one stored activity: dispatch calls onActivityDestroyed on whatever
 * callbacks it is given, passing the activity captured at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyNotifier implements LifecycleDispatcher {
  public final Activity activity;

  public ActivityDestroyNotifier(ActivityModule module, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityDestroyed(activity);
  }
}
