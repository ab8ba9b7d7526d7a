/*
 * Relays a mediation ad load result to an AdLoaderBridge and a MediationCallback. On success, the
 * ad is stored on the loader, the callback hears it loaded, and an AdEventCallback wrapping that
 * callback is returned. On failure, a warning naming the adapter class is logged and the callback
 * receives error code 0. A RemoteException from the callback is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class MediationAdCallbackAdapter implements MediationAdLoadCallback {

    public final AdLoaderBridge adLoader;
    public final MediationCallback mediationCallback;
    public final AdNetworkAdapter mediationAdapter;

    public MediationAdCallbackAdapter(AdLoaderBridge adLoader, MediationCallback mediationCallback, AdNetworkAdapter mediationAdapter) {
        this.adLoader = adLoader;
        this.mediationCallback = mediationCallback;
        this.mediationAdapter = mediationAdapter;
    }

    @Override
    public final void onFailure(String reason) {
        try {
            String canonicalName = this.mediationAdapter.getClass().getCanonicalName();
            // Capacity fits exactly, because the appended literal is 30 characters and
            // String.valueOf turns a null name or reason into the text null.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 30 + String.valueOf(reason).length());
            sb.append(canonicalName);
            sb.append("failed to loaded medation ad: ");
            sb.append(reason);
            Logger.warn(sb.toString());
            this.mediationCallback.onAdFailedToLoad(0);
        } catch (RemoteException remoteException) {
            Logger.error("", remoteException);
        }
    }

    @Override
    public final Object onSuccess(Object obj) {
        return createAdCallbacks((MediatedAd) obj);
    }

    public final AdEventCallback createAdCallbacks(MediatedAd ad) {
        try {
            AdLoaderBridge.setLoadedAd(this.adLoader, ad);
            this.mediationCallback.onAdLoaded();
        } catch (RemoteException remoteException) {
            Logger.error("", remoteException);
        }
        // Returned even when onAdLoaded threw, since that exception is only logged.
        return new AdEventCallback(this.mediationCallback);
    }
}
