/*
 * Callback that reports a boolean enabled state together with a Context.
 */
package unnamed;

import android.content.Context;

public interface StatusCallback {

    void onStatusChanged(boolean enabled, Context context);
}
