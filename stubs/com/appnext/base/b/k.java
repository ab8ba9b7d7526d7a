// Stand-in for the Appnext SDK's limit-ad-tracking check under its shrunk name (not served here):
// reads the device's "limit_ad_tracking" secure setting.
package com.appnext.base.b;

import android.content.Context;
import android.provider.Settings;

public class k {
    public static boolean p(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 1;
    }
}
