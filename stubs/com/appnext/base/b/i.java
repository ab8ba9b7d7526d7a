// Stand-in for the Appnext SDK's settings store under its shrunk name (not served here): a
// SharedPreferences file of the SDK's own.
package com.appnext.base.b;

import android.content.Context;
import android.content.SharedPreferences;

public class i {
    public static i instance;
    public SharedPreferences prefs;

    public static i cG() {
        if (instance == null) {
            instance = new i();
        }
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("appnext_base", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
