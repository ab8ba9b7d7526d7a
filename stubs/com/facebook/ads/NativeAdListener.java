// Stand-in for Facebook Audience Network's NativeAdListener (not served here).
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(NativeAd ad);

    void onError(NativeAd ad, AdError error);
}
