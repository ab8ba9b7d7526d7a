/*
 * Binder proxy for the rewarded callback interface named by the descriptor passed to super. Each
 * method fills a parcel from obtainParcel and sends it through transactVoid with its own code: 2
 * when the ad closes, 3 for an earned reward with its type string.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedCallbackProxy extends RemoteStubBase implements RewardedCallback {
  public RewardedCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
  }

  @Override
  public final void onRewardedClosed() throws RemoteException {
    transactVoid(2, obtainParcel());
  }

  @Override
  public final void onUserEarnedReward(String type) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeString(type);
    transactVoid(3, parcel);
  }
}
