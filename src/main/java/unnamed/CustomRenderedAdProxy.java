/*
 * Client-side binder proxy for the interface named in the constructor. Each method fills a parcel
 * from obtainParcel and sends it with a fixed transaction code: codes 1 and 2 read a string reply,
 * and codes 3 through 5 expect none.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomRenderedAdProxy extends RemoteStubBase implements CustomRenderedAdInterface {

  public CustomRenderedAdProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
  }

  @Override
  public final void notifyRendered() throws RemoteException {
    transactVoid(4, obtainParcel());
  }

  @Override
  public final String getTemplateId() throws RemoteException {
    // The reply parcel is recycled only after its string has been read.
    Parcel parcel = transactForResult(1, obtainParcel());
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }

  @Override
  public final void setNativeAd(ImpressionTracker impressionTracker) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils.writeInterface(data, impressionTracker);
    transactVoid(3, data);
  }

  @Override
  public final void destroy() throws RemoteException {
    transactVoid(5, obtainParcel());
  }

  @Override
  public final String getTemplateName() throws RemoteException {
    Parcel parcel = transactForResult(2, obtainParcel());
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }
}
