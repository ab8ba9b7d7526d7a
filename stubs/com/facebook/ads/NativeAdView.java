// Stand-in for Facebook Audience Network's NativeAdView (not served here): renders a loaded ad as a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        return new View(context);
    }
}
