/*
 * Ties a verification session from VerificationManager to one ad web view. startVerification
 * creates and starts the session when its conditions hold, and notifyImpression sends an
 * impression event to the web view only while a session exists. releaseVerification drops the
 * session, so impressions sent after it are ignored. Pause and resume have no effect.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.HashMap;

public final class VerificationTracker implements AdLifecycleListener, ViewObserver {

    public final zzazo adConfig;
    public final AdWebView adView;
    public final int adFormat;
    public final Context context;
    public final AdRequestInfo adRequestInfo;

    /**
     * Non-null only between a successful startVerification and releaseVerification;
     * notifyImpression uses it as the flag that a session exists.
     */
    public ImpressionTracker impressionTracker;


    public VerificationTracker(
            final Context context,
            final AdWebView webView,
            final AdRequestInfo adRequestInfo,
            final zzazo adSize,
            final int format) {
        this.context = context;
        this.adView = webView;
        this.adRequestInfo = adRequestInfo;
        this.adConfig = adSize;
        this.adFormat = format;

    }

    @Override
    public void onPause() {
        // Do nothing
    }

    @Override
    public void onResume() {
        // Do nothing
    }

    @Override
    public void releaseVerification() {
        // Clearing the field stops later notifyImpression calls from sending events.
        impressionTracker = null;

    }

    @Override
    public void notifyImpression() {
        if (impressionTracker != null && adView != null) {
            // The event carries an empty map, so the web view receives only the event name.
            adView.dispatchEvent("onSdkImpression", new HashMap<String, Object>());
        }
    }

    @Override
    public void startVerification() {
        // Only formats 7 and 3 start a session; any other format leaves impressionTracker null.
        if (adFormat == 7
                || adFormat == 3) {
            if (adRequestInfo.verificationEnabled && adView != null && VerificationManager.getInstance().isContextSupported(context)) {
                // The session key joins adConfig's a_3 and b with a dot.
                final String key =
                        new StringBuilder(23)
                                .append(adConfig.a_3)
                                .append(".")
                                .append(adConfig.b)
                                .toString();

                int mediaType = adRequestInfo.requestParams.optInt("media_type", -1);
                // Only a media_type of exactly 0 gives a null id. A missing key returns the
                // default -1, which gives "javascript".
                String videoEventId = mediaType == 0 ? null : "javascript";

                impressionTracker = VerificationManager.getInstance().createSession(key, adView.getWebView(), "", "javascript", videoEventId);
                // The view is registered and attached to the tracker before the session starts. If
                // getView returns null, none of these three steps runs.
                if (impressionTracker != null && adView.getView() != null) {
                    VerificationManager.getInstance().registerAdView(impressionTracker, adView.getView());
                    adView.attachVerification(impressionTracker);
                    VerificationManager.getInstance().startSession(impressionTracker);
                }
            }
        }
    }
}
