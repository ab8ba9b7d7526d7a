/*
 * Binder stub for media content that maps transaction codes 2 to 9 onto qh0 methods and writes
 * each result to the reply parcel. Codes 2, 5 and 6 return floats, 4 and 7 return interfaces
 * written through vi3.c, and 8 returns a boolean through vi3.a. Codes 3 and 9 take binder
 * arguments, and any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediaContentStub extends wi3
    implements qh0 {
  public MediaContentStub() {
    super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
  }

  @Override
  public final boolean e7(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    IInterface result;
    switch (code) {
      case 2:
        float aspectRatio = getAspectRatio();
        out.writeNoException();
        out.writeFloat(aspectRatio);
        return true;
      case 3:
        C1(pe0.a.w1(in.readStrongBinder()));
        out.writeNoException();
        return true;
      case 4:
        result = R3();
        out.writeNoException();
        vi3.c(out, result);
        return true;
      // This reuses the float local declared in case 2, since all cases of the switch share one
      // scope.
      case 5:
        aspectRatio = v0();
        out.writeNoException();
        out.writeFloat(aspectRatio);
        return true;
      case 6:
        aspectRatio = l0();
        out.writeNoException();
        out.writeFloat(aspectRatio);
        return true;
      case 7:
        result = getVideoController();
        out.writeNoException();
        vi3.c(out, result);
        return true;
      case 8:
        boolean flag = N4();
        out.writeNoException();
        vi3.a(out, flag);
        return true;
      case 9:
        IBinder strongBinder = in.readStrongBinder();
        ij0 listener;
        if (strongBinder == null) {
          listener = null;
        } else {
          // A binder from this process yields its local ij0 object directly. Any other binder is
          // wrapped in hj0, and a null binder passes null to n5.
          IInterface local = strongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
          listener = local instanceof ij0 ? (ij0) local : new hj0(strongBinder);
        }
        n5(listener);
        out.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
