/*
 * Makes one remote invoke call on the object that RemoteAdService.getService returns, and logs a
 * RemoteException instead of letting it escape run.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {
  public final RemoteAdService service;

  public RemoteCallRunnable(RemoteAdService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    try {
      RemoteAdService.getService(service).invoke();
    } catch (RemoteException e) {
      AdLogger.error("#007 Could not call remote method.", e);
    }
  }
}
