// Stand-in for the renamed Google Mobile Ads local video controller, which takes a video listener.
package unnamed;

public abstract class VideoControllerImpl implements VideoController {
    public abstract void setVideoListener(VideoCallback listener);
}
