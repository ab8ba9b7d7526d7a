package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user of the photo-sharing service, kept in private preferences. The app has no
 * sign-in screen, so nothing stores a user id and isLoggedIn stays false.
 */
public class SessionManager {
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        // -1 marks "no user", so a stored id of -1 also reads as signed out.
        return prefs(context).getInt("user_id", -1) != -1;
    }

    /** The stored user, or null when nobody is signed in. */
    public static UserProfile getUserProfile(Context context) {
        if (!isLoggedIn(context)) {
            return null;
        }
        UserProfile profile = new UserProfile();
        profile.id = prefs(context).getInt("user_id", -1);
        return profile;
    }

    public static void clearSession(Context context) {
        // Only the user id goes; the remembered picture path stays.
        prefs(context).edit().remove("user_id").apply();
    }

    public static void rememberPicturePath(Context context, String path) {
        // apply() changes the in-memory value at once and writes to disk in the background.
        prefs(context).edit().putString("last_picture_path", path).apply();
    }
}
