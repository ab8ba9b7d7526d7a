// Stand-in for the Appnext SDK's database setup under its shrunk name (not served here): g opens
// (creating if needed) the SDK's private folder.
package com.appnext.base.a.a;

import android.content.Context;

import java.io.File;

public class a {
    public static File dir;

    public static void g(Context context) {
        dir = context.getDir("appnext", Context.MODE_PRIVATE);
    }
}
