// Stand-in for the renamed Google Mobile Ads local RTB adapter binder. No ad is served: every
// load reports no fill, signal collection fails, nothing is shown.
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;

/**
 * Each load here reports "No fill." at once, each signal request is answered with a fixed message,
 * the getters return null and both shows return false; the RtbAdapter it is given is never called,
 * unlike the Google Mobile Ads wrapper, which passes loads and signal collection to that adapter.
 */
public final class RtbAdapterImpl extends Binder implements RtbAdapterWrapper {
    public static final String NO_FILL = "No fill.";
    public final RtbAdapter adapter;

    public RtbAdapterImpl(RtbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void requestResult(ImpressionTracker context, String format, Bundle serverParams, Bundle extras, zzuk size, ResultCallback2 callback) {
        new CallbackForwarder(this, callback).onMessage("No signals.");
    }

    @Override
    public zzaoe getPrimaryInfo() {
        return null;
    }

    @Override
    public zzaoe getSecondaryInfo() {
        return null;
    }

    @Override
    public VideoController getVideoController() {
        return null;
    }

    @Override
    public void setTracker(ImpressionTracker tracker) {
    }

    @Override
    public void sendBundles(String[] names, Bundle[] bundles) {
    }

    @Override
    public void sendString(String value) {
    }

    @Override
    public void loadSizedAd(String bid, String params, zzuh request, ImpressionTracker context, AdEventListener listener, AdLoadCallback loadCallback, zzuk size) throws RemoteException {
        listener.onError(NO_FILL);
    }

    @Override
    public void loadBannerAd(String bid, String params, zzuh request, ImpressionTracker context, BannerAdCallback callback, AdLoadCallback loadCallback) throws RemoteException {
        callback.onFailure(NO_FILL);
    }

    @Override
    public void loadNativeAd(String bid, String params, zzuh request, ImpressionTracker context, NativeAdCallback callback, AdLoadCallback loadCallback) throws RemoteException {
        callback.onFailure(NO_FILL);
    }

    @Override
    public void loadInterstitialAd(String bid, String params, zzuh request, ImpressionTracker context, InterstitialAdCallback callback, AdLoadCallback loadCallback) throws RemoteException {
        callback.onFailure(NO_FILL);
    }

    @Override
    public boolean showPrimaryAd(ImpressionTracker context) {
        return false;
    }

    @Override
    public boolean showSecondaryAd(ImpressionTracker context) {
        return false;
    }
}
