package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads and writes the app's default shared preferences. A string list is kept as a JSON array.
 */
public class PrefsHelper {

    public static SharedPreferences prefs(Context context) {
        // Uses the application context so no Activity is held.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes in the background. Reads in this process see the new value at once.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Empty when the key is unset or does not hold a JSON array.
     */
    public static ArrayList<String> getStringList(Context context, String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // The "[]" default makes an unset key an empty list.
            JSONArray array = new JSONArray(getString(context, key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // Entries read before the failure stay in the list.
            e.printStackTrace();
        }
        return list;
    }
}
