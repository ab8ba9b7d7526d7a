// Stand-in for Google Mobile Ads' NativeAdView (not served here), the base of its native ad views:
// a frame that remembers the asset views and the ad bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.r70;

public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, imageView;
    public MediaView mediaView;
    public r70 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /**
     * Only stores the ad; the SDK also registers the asset views for tracking.
     */
    public void setNativeAd(r70 ad) {
        nativeAd = ad;
    }
}
