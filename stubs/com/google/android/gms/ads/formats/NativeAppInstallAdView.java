// Stand-in for Google Mobile Ads' NativeAppInstallAdView (not served here): a frame that remembers the asset views and the ad bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.u70;

public class NativeAppInstallAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, imageView;
    public MediaView mediaView;
    public u70 nativeAd;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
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

    public void setNativeAd(u70 ad) {
        nativeAd = ad;
    }

    public View iconView, storeView;

    public void setIconView(View view) {
        iconView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }
}
