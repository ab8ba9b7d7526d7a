/*
 * A binder interface for receiving ad info and a ParcelFileDescriptor. Both calls can fail across
 * processes with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxp;

public interface AdStreamCallback extends IInterface {
    void onAdInfo(zzaxp adInfo) throws RemoteException;

    void onFileReady(ParcelFileDescriptor pfd) throws RemoteException;

}
