/*
 * Forwards app events to a replaceable remote listener; every method locks the instance, so the
 * listener cannot be swapped while an event is being passed on.
 */
package unnamed;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class AppEventBridge implements AppEventListener {
    @GuardedBy("this")
    public NativeMediaOptions remoteListener;

    public final synchronized NativeMediaOptions getRemoteListener() {
        return this.remoteListener;
    }

    public final synchronized void setRemoteListener(NativeMediaOptions remoteListener) {
        this.remoteListener = remoteListener;
    }

    @Override
    public final synchronized void onAppEvent(String name, String info) {
        // With no listener set the event is dropped; a RemoteException is logged rather than
        // thrown to the caller.
        if (this.remoteListener != null) {
            try {
                this.remoteListener.onAppEvent(name, info);
            } catch (RemoteException e) {
                Logger.error("Remote Exception at onAppEvent.", e);
            }
        }
    }
}
