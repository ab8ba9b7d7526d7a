/*
 * A Handler whose final dispatchMessage sends every message through deliverMessage. Subclasses
 * intercept messages by overriding deliverMessage, which by default does the normal Handler
 * dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

    // Hook for subclasses; by default dispatches the message as usual.
    public void deliverMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    public MessageHandler() {
        super();
    }

    public MessageHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public MessageHandler(Looper looper) {
        super(looper);
    }

    /**
     * Final so that no subclass can bypass deliverMessage. An override of deliverMessage that
     * skips super never reaches message callbacks or handleMessage.
     */
    @Override
    public final void dispatchMessage(Message msg) {
        deliverMessage(msg);
    }
}
