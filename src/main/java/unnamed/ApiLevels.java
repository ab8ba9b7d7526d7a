/*
 * Holds one check: whether the device runs Jelly Bean (API 16) or newer.
 */
package unnamed;

import android.os.Build;

/**
 * Platform version checks.
 */
public class ApiLevels {

    public static boolean isJellyBeanOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
