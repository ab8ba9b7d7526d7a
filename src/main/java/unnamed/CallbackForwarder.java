/*
 * Adapts a MessageListener to a ResultCallback2 by reporting every received message as a failure.
 */
package unnamed;

import android.os.RemoteException;

public final class CallbackForwarder implements MessageListener {

  public final ResultCallback2 callback;

  public CallbackForwarder(RtbAdapterImpl rtbAdapterImpl, ResultCallback2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onMessage(String message) {
    try {
      callback.onFailure(message);
    } catch (RemoteException e) {
      Logger.error("", e);
    }
  }
}
