/*
 * Client-side binder proxy that forwards an overlay activity's lifecycle events to a remote
 * interface. Each method takes a fresh data parcel from obtainData and writes its arguments in a
 * fixed order. It then sends the parcel under its own transaction code, through transact or, when
 * an answer is needed, transactAndReadReply. The codes and argument order must match what the
 * remote side reads.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdOverlayProxy extends RemoteProxy implements RemoteActivityLifecycle {
  public AdOverlayProxy(IBinder binder) {
    // The descriptor string identifies the remote interface and must equal the one the service
    // side declares.
    super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
  }

  @Override
  public final void onCreate(Bundle bundle) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, bundle);
    transact(1, data);
  }

  @Override
  public final void onDestroy() throws RemoteException {
    transact(8, obtainData());
  }

  @Override
  public final void onResume() throws RemoteException {
    transact(4, obtainData());
  }

  @Override
  public final void onPause() throws RemoteException {
    transact(5, obtainData());
  }

  @Override
  public final void onStart() throws RemoteException {
    transact(3, obtainData());
  }

  @Override
  public final void onStop() throws RemoteException {
    transact(7, obtainData());
  }

  @Override
  public final void finish() throws RemoteException {
    transact(2, obtainData());
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, bundle);
    // The reply starts with an int flag. When it is non-zero the remote side wrote a bundle back,
    // which is read into the caller's bundle in place; otherwise the caller's bundle is left
    // untouched.
    Parcel reply = transactAndReadReply(6, data);
    if (reply.readInt() != 0) {
      bundle.readFromParcel(reply);
    }
    reply.recycle();
  }

  @Override
  public final void onBackPressed() throws RemoteException {
    transact(10, obtainData());
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException {
    Parcel data = obtainData();
    // Arguments go in the order requestCode, resultCode, intent, and reordering them would
    // desynchronize the remote reader.
    data.writeInt(requestCode);
    data.writeInt(resultCode);
    ParcelHelper.writeParcelable(data, intent);
    transact(12, data);
  }

  @Override
  public final boolean isReady() throws RemoteException {
    Parcel reply = transactAndReadReply(11, obtainData());
    // The answer is read before the reply parcel is recycled, since a recycled parcel can't be
    // read.
    boolean e = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return e;
  }

  @Override
  public final void onBindCallback(ImpressionTracker impressionTracker) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, impressionTracker);
    transact(13, data);
  }

  @Override
  public final void onAttach() throws RemoteException {
    transact(9, obtainData());
  }
}
