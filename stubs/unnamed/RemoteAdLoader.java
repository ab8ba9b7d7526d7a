// Stand-in for a renamed Google Mobile Ads remote ad loader.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuh;

public interface RemoteAdLoader<T> {
    void load(zzuh request, String adUnitId, AdLoadOptions options, RemoteAdLoadCallback callback) throws RemoteException;

    boolean isReady() throws RemoteException;
}
