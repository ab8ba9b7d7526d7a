/*
 * Holds one optional ReadyCallback; notifyCallback calls it only if one has been set, and does
 * nothing otherwise.
 */
package unnamed;

public final class CallbackHolder {

  public ReadyCallback callback = null;

  public CallbackHolder() { }

  public final void setCallback(ReadyCallback callback) {
    this.callback = callback;
  }

  public final void notifyCallback() {
    if (callback!=null) {
      callback.onReady();
    }
  }
}
