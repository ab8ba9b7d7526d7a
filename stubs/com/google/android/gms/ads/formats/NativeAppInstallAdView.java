// Stand-in for Google Mobile Ads' NativeAppInstallAdView (not served here): the native ad frame
// (NativeAdView) with an app-install ad's icon and store views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeAppInstallAdView extends NativeAdView {
    public View iconView, storeView;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }
}
