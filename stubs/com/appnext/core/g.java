// Stand-in for the Appnext SDK's error reporter under its shrunk name (not served here): logs it.
package com.appnext.core;

import android.util.Log;

public class g {
    public static void c(Throwable t) {
        Log.w("appnext", t);
    }
}
