/*
 * Client-side Binder proxy that turns each IAdRequestService call into a transaction on the remote
 * object named by the descriptor given to the base class. Every method takes a data parcel from
 * obtainData, writes its arguments in a fixed order and sends it under a numeric transaction code.
 * The service must read the same fields in the same order for that code. Only fetchAdResponse
 * waits for a reply parcel, which it reads and then recycles.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaqi;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzaqx;

public final class AdRequestServiceProxy extends BinderProxyBase implements IAdRequestService
{
  public AdRequestServiceProxy(IBinder paramIBinder)
  {
    // The descriptor names the remote interface and must match the one the service side expects.
    super(paramIBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
  }
  
  @Override
  public final void sendSignal(String paramString, ServiceCallback paramCallback)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    localParcel.writeString(paramString);
    ParcelHelper.writeStrongInterface(localParcel, paramCallback);
    // Code 7 writes the string before the callback binder, and that order is part of the wire
    // format for this call.
    transactVoid(7, localParcel);
  }
  
  @Override
  public final void sendAdRequest(zzaqi paramRequest, AdResponseCallback paramCallback)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    ParcelHelper.writeParcelable(localParcel, paramRequest);
    ParcelHelper.writeStrongInterface(localParcel, paramCallback);
    transactVoid(2, localParcel);
  }
  
  @Override
  public final void sendAdRequestConfig(zzaqx paramConfig, ServiceCallback paramCallback)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    ParcelHelper.writeParcelable(localParcel, paramConfig);
    ParcelHelper.writeStrongInterface(localParcel, paramCallback);
    // Codes 4, 5 and 6 send the same argument shape, so only the code tells the service which
    // operation is meant.
    transactVoid(4, localParcel);
  }
  
  @Override
  public final void setRequestConfig(zzaqx paramConfig, ServiceCallback paramCallback)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    ParcelHelper.writeParcelable(localParcel, paramConfig);
    ParcelHelper.writeStrongInterface(localParcel, paramCallback);
    transactVoid(6, localParcel);
  }
  
  @Override
  public final void startAdRequest(zzaqx paramConfig, ServiceCallback paramCallback)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    ParcelHelper.writeParcelable(localParcel, paramConfig);
    ParcelHelper.writeStrongInterface(localParcel, paramCallback);
    transactVoid(5, localParcel);
  }
  
  @Override
  public final zzaqk fetchAdResponse(zzaqi paramRequest)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    ParcelHelper.writeParcelable(localParcel, paramRequest);
    // Code 1 is the only call here that reads a reply. The reply parcel is recycled once the
    // response is read, so it must not be touched afterwards.
    Parcel localReply = transactForReply(1, localParcel);
    zzaqk localResponse = ParcelHelper.readParcelable(localReply, zzaqk.CREATOR);
    localReply.recycle();
    return localResponse;
  }
}
