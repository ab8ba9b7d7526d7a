package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The app's ad glue: one interstitial shared by all screens, banners and native slots. The ad
 * unit ids are the ones MRAE_MainActivity.fetchAdConfig fetched (empty until then).
 */
public class AdManager {

    /**
     * Told when the interstitial is closed, or at once when none is ready: the caller's next step
     * goes here.
     */
    public interface AdCallback {
        void onAdClosed();
    }

    /**
     * Created on first use with no locking, so it is meant to be used from the main thread only.
     */
    public static AdManager instance;
    public InterstitialAd interstitialAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Starts loading an interstitial unless one is loaded already.
     */
    public void loadInterstitial(Activity activity) {
        // Returning early keeps a ready ad rather than discarding it for a new request.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return;
        }
        MobileAds.initialize(activity.getApplicationContext());
        // The application context keeps the ad from holding on to the activity.
        interstitialAd = new InterstitialAd(activity.getApplicationContext());
        // The id is read when the load starts. An ad requested before the config arrived keeps the
        // old, empty id until release is called.
        interstitialAd.setAdUnitId(MRAE_MainActivity.googleInterstitial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * This and the five methods below only start the same interstitial load.
     */
    public void init(Activity activity) {
        loadInterstitial(activity);
    }

    public void initialize(Activity activity) {
        loadInterstitial(activity);
    }

    public void loadAd(Activity activity) {
        loadInterstitial(activity);
    }

    public void preload(Activity activity) {
        loadInterstitial(activity);
    }

    public void preloadAd(Activity activity) {
        loadInterstitial(activity);
    }

    public void preloadAds(Activity activity) {
        loadInterstitial(activity);
    }

    /**
     * Shows the loaded interstitial and calls back when it is closed; without one the callback
     * runs at once. Either way the next interstitial starts loading.
     */
    public void showInterstitial(final Activity activity, final AdCallback callback) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            loadInterstitial(activity);
            // Without a ready ad, the callback runs at once, inside this call. Callers must not
            // expect it to run later.
            callback.onAdClosed();
            return;
        }
        // The listener is set before show, so the close is never missed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Cleared first, so the isLoaded check in loadInterstitial cannot keep the ad that
                // was just shown.
                interstitialAd = null;
                loadInterstitial(activity);
                callback.onAdClosed();
            }
        });
        interstitialAd.show();
    }

    public void showAd(Activity activity, AdCallback callback) {
        showInterstitial(activity, callback);
    }

    /**
     * Puts a banner into the container; the container is hidden when no banner loads.
     */
    public void showBanner(Activity activity, final LinearLayout container) {
        if (container == null) {
            return;
        }
        // Each call builds a new AdView; removeAllViews below keeps one banner per container.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MRAE_MainActivity.googleBanner);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only a failure changes visibility; a successful load leaves the container as it
                // was.
                container.setVisibility(View.GONE);
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadBanner(Activity activity, LinearLayout container) {
        showBanner(activity, container);
    }

    /**
     * Loads a native ad into the layout; when none comes, the placeholder and the layout are
     * hidden so the slot stays empty.
     */
    public void showNativeAd(Activity activity, final FrameLayout placeholder, final NativeAdLayout adLayout) {
        // A new native ad is requested on every call, so each bind of an ad row loads afresh.
        NativeAd nativeAd = new NativeAd(activity, MRAE_MainActivity.facebookNative);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // On success only the layout is shown; the placeholder is left as it is.
                if (adLayout != null) {
                    adLayout.removeAllViews();
                    adLayout.addView(NativeAdView.render(adLayout.getContext(), ad));
                    adLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(NativeAd ad, AdError error) {
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (adLayout != null) {
                    adLayout.setVisibility(View.GONE);
                }
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Drops the interstitial loaded before the ads config came and loads one with the new ids.
     */
    public void release(Activity activity) {
        // Nulled first, so loadInterstitial does not return early on an ad loaded with the old
        // ids.
        interstitialAd = null;
        loadInterstitial(activity);
    }
}
