/*
 * Binder interface, as an IInterface, for a remote ad service: initialize with a string, load an
 * ad that reports to a listener, show, pause and resume through a callback, and build a response
 * directly; any call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaqi;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzaqx;

public interface AdService extends IInterface {
    void initialize(String value, AdStreamCallback callback) throws RemoteException;

    void loadAd(zzaqi adRequest, AdRequestListener listener) throws RemoteException;

    void showAd(zzaqx request, AdStreamCallback callback) throws RemoteException;

    void pauseAd(zzaqx request, AdStreamCallback callback) throws RemoteException;

    void resumeAd(zzaqx request, AdStreamCallback callback) throws RemoteException;

    zzaqk createAdResponse(zzaqi adRequest) throws RemoteException;
}
