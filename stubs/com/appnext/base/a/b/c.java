// Stand-in for the Appnext SDK's operation config under its shrunk name (not served here): key,
// status (bf) and type (bh).
package com.appnext.base.a.b;

public class c {
    public final String key, status, type;

    public c(String key, String status, String type) {
        this.key = key;
        this.status = status;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String bf() {
        return status;
    }

    public String bh() {
        return type;
    }
}
