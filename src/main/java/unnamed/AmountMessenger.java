/*
 * Action that delivers a stored reward: accept casts its argument to RewardReceiver and calls
 * onReward with a new RewardParcel built from the request's type and amount, plus the session id
 * and signature.
 */
package unnamed;

import android.os.RemoteException;

public final class AmountMessenger implements Action {
    public final Reward request;
    public final String sessionId;
    public final String signature;

    public AmountMessenger(Reward request, String sessionId, String signature) {
        this.request = request;
        this.sessionId = sessionId;
        this.signature = signature;
    }

    @Override
    public final void accept(Object o) throws RemoteException {
        ((RewardReceiver) o).onReward(new RewardParcel(this.request.getType(), this.request.getAmount()), this.sessionId, this.signature);
    }
}
