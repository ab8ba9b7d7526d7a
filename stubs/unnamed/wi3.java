// Stand-in for the renamed Google Mobile Ads binder stub base, under its shrunk name: BinderStub's
// dispatch, handing incoming calls to e7.
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class wi3 extends BinderStub {
    public wi3(String descriptor) {
        super(descriptor);
    }

    public abstract boolean e7(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return e7(code, data, reply, flags);
    }
}
