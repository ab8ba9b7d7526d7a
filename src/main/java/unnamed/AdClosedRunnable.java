/*
 * Calls onAdClosed on the service obtained from the held RemoteAdService when run, and logs any
 * RemoteException instead of propagating it.
 */
package unnamed;

import android.os.RemoteException;

public final class AdClosedRunnable implements Runnable {
  public final RemoteAdService listener;

  public AdClosedRunnable(RemoteAdService listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    try {
      RemoteAdService.getService(listener).onAdClosed();
    } catch (RemoteException e) {
      Logger.error("#007 Could not call remote method.", e);
    }
  }
}
