// Stand-in for Facebook Audience Network's NativeAd (not served here): a load never fills and reports AdError.NO_FILL.
package com.facebook.ads;

import android.content.Context;

public class NativeAd {
    public final String placementId;
    public NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }
}
