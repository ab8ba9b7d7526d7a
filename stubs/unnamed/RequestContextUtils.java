// Stand-in for the renamed Google Mobile Ads request setup: remembers whether requests come from a
// test device.
package unnamed;

import android.content.Context;

public final class RequestContextUtils {
    public static volatile boolean testDevice;

    public static void configure(Context context, boolean isTestDevice) {
        testDevice = isTestDevice;
    }
}
