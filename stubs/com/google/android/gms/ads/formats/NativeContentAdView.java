// Stand-in for Google Mobile Ads' NativeContentAdView (not served here): a frame that remembers the asset views and the ad bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.v70;

public class NativeContentAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, imageView;
    public MediaView mediaView;
    public v70 nativeAd;

    public NativeContentAdView(Context context, AttributeSet attrs) {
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

    public void setNativeAd(v70 ad) {
        nativeAd = ad;
    }

    public View logoView, advertiserView;

    public void setLogoView(View view) {
        logoView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }
}
