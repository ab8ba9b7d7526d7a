// Stand-in for a renamed Google Mobile Ads activity-lifecycle event: replayed on each callbacks object.
package unnamed;

import android.app.Application;

public interface ActivityCallback {
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
