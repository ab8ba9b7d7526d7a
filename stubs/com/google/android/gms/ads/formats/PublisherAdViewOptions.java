// Stand-in for the Google Mobile Ads PublisherAdViewOptions: a() = manual impressions,
// b() = the app-event listener.
package com.google.android.gms.ads.formats;

import unnamed.NativeMediaOptions;

public final class PublisherAdViewOptions {
    private final boolean manualImpressions;
    private final NativeMediaOptions appEventListener;

    public PublisherAdViewOptions(boolean manualImpressions, NativeMediaOptions appEventListener) {
        this.manualImpressions = manualImpressions;
        this.appEventListener = appEventListener;
    }

    public final boolean a() {
        return manualImpressions;
    }

    public final NativeMediaOptions b() {
        return appEventListener;
    }
}
