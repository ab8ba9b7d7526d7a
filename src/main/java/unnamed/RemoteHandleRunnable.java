/*
 * Runnable that makes one remote call on the service held by a RemoteAdService, for use on an
 * executor or handler.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteHandleRunnable implements Runnable {
    public final RemoteAdService target;

    public RemoteHandleRunnable(RemoteAdService remoteAdService) {
        this.target = remoteAdService;
    }

    public final void run() {
        try {
            RemoteAdService.getService(this.target).invokeRemote();
        } catch (RemoteException e) {
            Logger.error("#007 Could not call remote method.", e);
        }
    }
}
