// Stand-in for the renamed Google Mobile Ads rewarded event relay: passes a failed load to the
// remote listener; copyOf makes a relay to the same listener.
package unnamed;

import android.os.RemoteException;

public final class AdEventRelay {
    public final IntReceiver failureListener;

    public AdEventRelay(IntReceiver failureListener) {
        this.failureListener = failureListener;
    }

    public static AdEventRelay copyOf(AdEventRelay relay) {
        return new AdEventRelay(relay.failureListener);
    }

    public void onLoadFailed(int errorCode) {
        try {
            failureListener.receive(errorCode);
        } catch (RemoteException e) {
            Logger.error("#007 Could not call remote method.", e);
        }
    }
}
