/*
 * Stores one int and, on accept, passes it to the input, which must be an IntReceiver or the cast
 * fails.
 */
package unnamed;

import android.os.RemoteException;

public final class IntValueSetter implements Action {
  public final int value;

  public IntValueSetter(int i) {
    this.value = i;
  }

  @Override
  public final void accept(Object input) throws RemoteException {
    int i = this.value;
    ((IntReceiver) input).receive(i);
  }
}
