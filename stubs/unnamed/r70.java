// Stand-in for the Google Mobile Ads NativeAd base under its shrunk name (not served here):
// b is an ad image, a the ad's video controller.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class r70 {
    public abstract static class a {
        /** Whether the ad has video content. */
        public abstract boolean a();
    }

    public abstract static class b {
        /** The image as a drawable. */
        public abstract Drawable a();
    }
}
