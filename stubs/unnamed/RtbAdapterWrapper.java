// Stand-in for a renamed Google Mobile Ads binder interface: an RTB mediation adapter.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;

public interface RtbAdapterWrapper extends IInterface {
    void requestResult(ImpressionTracker context, String format, Bundle serverParams, Bundle extras, zzuk size, ResultCallback2 callback) throws RemoteException;

    zzaoe getPrimaryInfo() throws RemoteException;

    zzaoe getSecondaryInfo() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void setTracker(ImpressionTracker tracker) throws RemoteException;

    void sendBundles(String[] names, Bundle[] bundles) throws RemoteException;

    void sendString(String value) throws RemoteException;

    void loadSizedAd(String bid, String params, zzuh request, ImpressionTracker context, AdEventListener listener, AdLoadCallback loadCallback, zzuk size) throws RemoteException;

    void loadBannerAd(String bid, String params, zzuh request, ImpressionTracker context, BannerAdCallback callback, AdLoadCallback loadCallback) throws RemoteException;

    void loadNativeAd(String bid, String params, zzuh request, ImpressionTracker context, NativeAdCallback callback, AdLoadCallback loadCallback) throws RemoteException;

    void loadInterstitialAd(String bid, String params, zzuh request, ImpressionTracker context, InterstitialAdCallback callback, AdLoadCallback loadCallback) throws RemoteException;

    boolean showPrimaryAd(ImpressionTracker context) throws RemoteException;

    boolean showSecondaryAd(ImpressionTracker context) throws RemoteException;
}
