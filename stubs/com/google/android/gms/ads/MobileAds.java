// Stand-in for Google Mobile Ads' MobileAds (not served here): initialisation only remembers that it ran.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    /**
     * Only sets the flag, while the real SDK starts its own setup.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
