// Stand-in for the renamed Google Mobile Ads media-content base of a native ad.
package unnamed;

import android.os.RemoteException;

public abstract class VideoAdBase {
    public abstract float getAspectRatio() throws RemoteException;

    public abstract float getCurrentTime() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract ImageRef getImage() throws RemoteException;

    public abstract VideoController getVideoController() throws RemoteException;

    public abstract boolean hasVideoContent() throws RemoteException;

    public abstract void setImage(ImageRef image);

    public abstract void setVideoListener(VideoCallback listener);
}
