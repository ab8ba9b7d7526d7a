// Stand-in for the renamed Google Mobile Ads client logger (tag "Ads").
package unnamed;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
