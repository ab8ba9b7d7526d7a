// Stand-in for the renamed Google Mobile Ads debug logger (tag "Ads").
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
