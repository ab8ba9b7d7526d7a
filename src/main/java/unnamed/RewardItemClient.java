/*
 * A binder proxy for a remote reward item. Each getter builds a request with obtainData and sends
 * it through transactAndReadReply, using code 1 for the type and code 2 for the amount. It then
 * reads one value and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemClient extends RemoteProxy implements RewardItemSource {
    public RewardItemClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final int getAmount() throws RemoteException {
        // The value is read out before recycle(), since the parcel must not be used afterwards.
        Parcel reply = transactAndReadReply(2, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel reply = transactAndReadReply(1, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
