// Stand-in for the renamed Google Mobile Ads binder proxy base, under the name (and method names)
// some of its callers use: the work is BinderProxyBase's.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy extends BinderProxyBase {
    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    public final void transact(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
