// Stand-in for the Appnext SDK's operation dispatcher under its shrunk name (not served here): an
// operation run records its time under "<key>_lastupdate" and does nothing else.
package com.appnext.base.operations;

import android.os.Bundle;

import com.appnext.base.b.i;

public class c {
    public static c instance;

    public static c bG() {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    public void a(String operationId, com.appnext.base.a.b.c config, Bundle extras) {
        i.cG().putLong(config.getKey() + "_lastupdate", System.currentTimeMillis());
    }
}
