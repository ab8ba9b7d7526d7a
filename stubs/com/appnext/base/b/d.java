// Stand-in for the Appnext SDK's context holder under its shrunk name (not served here).
package com.appnext.base.b;

import android.content.Context;

public class d {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
