package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts how often the share screen was opened, in private preferences.
 */
public class ShareTracker {
    public ShareTracker(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("share_tracker", Context.MODE_PRIVATE);
        // The count starts at 0 and each construction adds one.
        prefs.edit().putInt("share_screen_opens", prefs.getInt("share_screen_opens", 0) + 1).apply();
    }
}
