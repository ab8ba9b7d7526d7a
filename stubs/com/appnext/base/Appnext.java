// Stand-in for the Appnext SDK entry point (not served here): init only keeps the app context for the other stand-ins.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
