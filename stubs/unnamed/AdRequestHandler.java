// Stand-in for a renamed Google Mobile Ads loader of one ad at a time.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuh;

public interface AdRequestHandler<T> {
    boolean isLoading();

    boolean loadAd(zzuh request, String adUnitId, LoadParams params, LoadCallback<? super T> callback) throws RemoteException;
}
