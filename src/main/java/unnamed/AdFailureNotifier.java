/*
 * Runnable that converts an ad request failure code and reports it to a remote ad service; a
 * RemoteException from that call is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.AdRequest;

public final class AdFailureNotifier implements Runnable {
  public final AdRequest.ErrorCode errorCode;
  public final RemoteAdService listener;

  public AdFailureNotifier(RemoteAdService service,
      AdRequest.ErrorCode errorCode)
  {
    this.listener = service;
    this.errorCode = errorCode;
  }

  @Override
  public final void run()
  {
    try
    {
      // The AdRequest error code is converted before it crosses the remote boundary.
      RemoteAdService.getService(this.listener).reportError(AdRequestConverter.toErrorCode(this.errorCode));
      return;
    }
    catch (RemoteException e)
    {
      Logger.error("#007 Could not call remote method.", e);
    }
  }
}
