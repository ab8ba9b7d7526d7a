/*
 * Binder stub that dispatches incoming transaction codes 1 to 5 to its tf0 methods and writes the
 * replies. Codes 1 and 2 return strings, code 3 reads a strong binder and passes it through
 * pe0.a.w1, codes 4 and 5 take no arguments, and any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomRenderedAdStub extends wi3
    implements tf0 {
  public CustomRenderedAdStub() {
    super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
  }

  @Override
  public final boolean e7(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        String data = Q0();
        reply.writeNoException();
        reply.writeString(data);
        return true;
      case 2:
        String value = y6();
        reply.writeNoException();
        reply.writeString(value);
        return true;
      case 3:
        X0(pe0.a.w1(parcel.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 4:
        P4();
        reply.writeNoException();
        return true;
      case 5:
        i();
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
