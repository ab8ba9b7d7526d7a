// Stand-in for the Appnext SDK's config parser under its shrunk name (not served here): av reads
// an operation config from JSON ({"key":..,"status":..,"type":..}); null when it cannot.
package com.appnext.base.b;

import com.appnext.base.a.b.c;

import org.json.JSONException;
import org.json.JSONObject;

public class e {
    public static int parsed;

    /** Counts a parse request. */
    public static void cz() {
        parsed++;
    }

    public static c av(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            return new c(o.getString("key"), o.optString("status", null), o.optString("type", null));
        } catch (JSONException ex) {
            return null;
        }
    }
}
