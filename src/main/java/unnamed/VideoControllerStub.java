/*
 * Extends hz3 by forwarding to two optional delegates given at construction. I6 and w4 forward to
 * videoController while holding lock, returning null or doing nothing when it is null. l0 and v0
 * read q2() and M2() from mediaContent, or return 0.0f when it is null. The other nine overrides,
 * including play, pause, stop and getAspectRatio, always throw RemoteException, so callers must
 * handle that for each of them.
 */
package unnamed;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class VideoControllerStub extends hz3 {
    /**
     * Guards videoController, which is public and not final, so I6 and w4 read it under one
     * monitor. mediaContent is final and is read without the lock.
     */
    public final Object lock = new Object();
    @Nullable
    public iz3 videoController;
    @Nullable
    public final br0 mediaContent;

    public VideoControllerStub(@Nullable iz3 videoController, @Nullable br0 mediaContent) {
        this.videoController = videoController;
        this.mediaContent = mediaContent;
    }

    @Override
    public final boolean C6() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean G5() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final jz3 I6() throws RemoteException {
        synchronized (this.lock) {
            if (this.videoController != null) {
                return this.videoController.I6();
            }
            return null;
        }
    }

    @Override
    public final boolean J4() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int L() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void V2(boolean z) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    /**
     * Reads mediaContent without the lock. A null mediaContent yields 0.0f rather than an
     * exception, and v0 follows the same rule with M2().
     */
    @Override
    public final float l0() throws RemoteException {
        if (this.mediaContent != null) {
            return this.mediaContent.q2();
        }
        return 0.0f;
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float v0() throws RemoteException {
        if (this.mediaContent != null) {
            return this.mediaContent.M2();
        }
        return 0.0f;
    }

    @Override
    public final void w4(jz3 jz3) throws RemoteException {
        synchronized (this.lock) {
            if (this.videoController != null) {
                this.videoController.w4(jz3);
            }
        }
    }
}
