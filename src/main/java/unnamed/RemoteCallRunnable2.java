/*
 * Runnable that calls sync on the service returned by RemoteAdService.getService for the held
 * service. A RemoteException is logged with an error-code prefix and not rethrown, so run
 * completes normally.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable2 implements Runnable {

    public final RemoteAdService service;

    public RemoteCallRunnable2(RemoteAdService remoteAdService) {
        this.service = remoteAdService;
    }

    @Override
    public final void run() {
        try {
            RemoteAdService.getService(this.service).sync();
        } catch (RemoteException e) {
            Logger.error("#007 Could not call remote method.", e);
        }
    }
}
