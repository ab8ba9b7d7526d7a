// Stand-in for a renamed Google Mobile Ads binder interface: the ad request service.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaqi;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzaqx;

public interface IAdRequestService extends IInterface {
    zzaqk fetchAdResponse(zzaqi request) throws RemoteException;

    void sendAdRequest(zzaqi request, AdResponseCallback callback) throws RemoteException;

    void sendAdRequestConfig(zzaqx config, ServiceCallback callback) throws RemoteException;

    void startAdRequest(zzaqx config, ServiceCallback callback) throws RemoteException;

    void setRequestConfig(zzaqx config, ServiceCallback callback) throws RemoteException;

    void sendSignal(String signal, ServiceCallback callback) throws RemoteException;
}
