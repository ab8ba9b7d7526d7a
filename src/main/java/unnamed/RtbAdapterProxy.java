/*
 * Client-side binder proxy for a remote adapter interface: each method writes its arguments into a
 * fresh Parcel in a fixed order and sends it under its own numeric transaction code. Methods with
 * no result hand the parcel to transactVoid; methods that return a value use transactForResult,
 * read the reply, recycle it and return what was read. Any RemoteException from the transaction
 * goes straight to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;

public final class RtbAdapterProxy extends RemoteStubBase implements RtbAdapterWrapper
{
    public RtbAdapterProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final void sendString(String value) throws RemoteException
    {
        Parcel data = obtainParcel();
        data.writeString(value);
        // Calls with no result go through transactVoid. Calls that return a value read the
        // reply themselves, then recycle it.
        transactVoid(19, data);
    }

    @Override
    public final void setTracker(ImpressionTracker tracker) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, tracker);
        transactVoid(10, data);
    }

    @Override
    public final zzaoe getSecondaryInfo() throws RemoteException
    {
        // An empty request parcel: this call sends only its transaction code.
        Parcel reply = transactForResult(3, obtainParcel());
        // The reply must be read before recycle; after recycle the parcel may be reused and its
        // contents are gone.
        zzaoe info = ParcelUtils.readParcelable(reply, zzaoe.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final zzaoe getPrimaryInfo() throws RemoteException
    {
        // Same shape as getSecondaryInfo, differing only in the transaction code.
        Parcel reply = transactForResult(2, obtainParcel());
        zzaoe info = ParcelUtils.readParcelable(reply, zzaoe.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final boolean showPrimaryAd(ImpressionTracker tracker) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, tracker);
        Parcel reply = transactForResult(15, data);
        // The boolean comes back in the reply, so this call goes through transactForResult rather
        // than transactVoid.
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void loadNativeAd(String first, String second, zzuh request, ImpressionTracker tracker, NativeAdCallback callback, AdLoadCallback loadCallback) throws RemoteException
    {
        Parcel data = obtainParcel();
        // Parcels are read back in write order, so the remote side expects first, second, request,
        // tracker, callback and loadCallback in exactly this sequence; swapping two writes would
        // swap their values on arrival.
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, tracker);
        ParcelUtils.writeInterface(data, callback);
        ParcelUtils.writeInterface(data, loadCallback);
        transactVoid(16, data);
    }

    @Override
    public final void loadBannerAd(String first, String second, zzuh request, ImpressionTracker tracker, BannerAdCallback callback, AdLoadCallback loadCallback) throws RemoteException
    {
        // Same argument layout as loadNativeAd, with a banner callback and another transaction
        // code.
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, tracker);
        ParcelUtils.writeInterface(data, callback);
        ParcelUtils.writeInterface(data, loadCallback);
        transactVoid(14, data);
    }

    @Override
    public final void loadInterstitialAd(String first, String second, zzuh request, ImpressionTracker tracker, InterstitialAdCallback callback, AdLoadCallback loadCallback) throws RemoteException
    {
        // Same layout again for interstitial ads under its own code.
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, tracker);
        ParcelUtils.writeInterface(data, callback);
        ParcelUtils.writeInterface(data, loadCallback);
        transactVoid(18, data);
    }

    @Override
    public final VideoController getVideoController() throws RemoteException
    {
        Parcel reply = transactForResult(5, obtainParcel());
        // The reply carries a binder, not a parcelable; asInterface wraps it in a VideoController
        // for this process.
        VideoController controller = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final boolean showSecondaryAd(ImpressionTracker tracker) throws RemoteException
    {
        // Mirror of showPrimaryAd, differing only in the transaction code.
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, tracker);
        Parcel reply = transactForResult(17, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void loadSizedAd(String first, String second, zzuh request, ImpressionTracker tracker, AdEventListener listener, AdLoadCallback loadCallback, zzuk size) throws RemoteException
    {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, tracker);
        ParcelUtils.writeInterface(data, listener);
        ParcelUtils.writeInterface(data, loadCallback);
        // The size goes last, after the three callbacks, unlike the other load calls, which end
        // with loadCallback.
        ParcelUtils.writeParcelable(data, size);
        transactVoid(13, data);
    }

    @Override
    public final void requestResult(ImpressionTracker tracker, String value, Bundle first, Bundle second, zzuk size, ResultCallback2 callback) throws RemoteException
    {
        Parcel data = obtainParcel();
        // Here the tracker is written first, ahead of the string and the two bundles.
        ParcelUtils.writeInterface(data, tracker);
        data.writeString(value);
        ParcelUtils.writeParcelable(data, first);
        ParcelUtils.writeParcelable(data, second);
        ParcelUtils.writeParcelable(data, size);
        ParcelUtils.writeInterface(data, callback);
        transactVoid(1, data);
    }

    @Override
    public final void sendBundles(String[] names, Bundle[] bundles) throws RemoteException
    {
        Parcel data = obtainParcel();
        data.writeStringArray(names);
        // Flags 0 writes each Bundle as a plain value with no return-value flag.
        data.writeTypedArray(bundles, 0);
        transactVoid(11, data);
    }
}
