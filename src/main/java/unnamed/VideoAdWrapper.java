/*
 * Adapts a VideoHolder delegate to VideoAdBase, with each feature gated by a FlagReader flag. With
 * videoFlag off, video queries return false, null or 0 and the listener is not set. An image
 * stored through setImage takes precedence over the AdChoices image. Aspect ratio comes from the
 * first usable source in a fixed order. RemoteException from the delegate propagates everywhere
 * except getVideoAspectRatio, which logs it and returns 0.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

/**
 * Wrapper for the video aspect of an ad.
 */
public final class VideoAdWrapper extends VideoAdBase {
    /**
     * Supplies the video controller, preferred aspect ratio and AdChoices info that every query
     * reads.
     */
    public final VideoHolder delegate;

    /**
     * Image that was set with {@link #setImage(ImageRef)}.
     */
    public ImageRef image;

    public VideoAdWrapper(final VideoHolder delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns 0 to mean unknown. It does so for a null reference, a null drawable, or an intrinsic
     * size of -1, which means the drawable has none. Otherwise width over height, for example 200
     * by 100 gives 2.0.
     */
    public static float getDrawableAspectRatio(ImageRef imageRef) {
        if (imageRef == null) {
            return 0;
        }
        final Drawable drawable = (Drawable) ObjectWrapper.unwrap(imageRef);
        if (drawable == null
                || drawable.getIntrinsicWidth() == -1
                || drawable.getIntrinsicHeight() == -1) {
            return 0;
        }
        return ((float) drawable.getIntrinsicWidth()) / drawable.getIntrinsicHeight();
    }

    @Override
    public void setImage(ImageRef imageRef) {
        // With the flag off, the call is ignored and any earlier image is kept.
        if (FlagReader.getInstance().get(AdFlags.setImageFlag)) {
            image = imageRef;
        }
    }

    @Override
    public boolean hasVideoContent() throws RemoteException {
        if (!FlagReader.getInstance().get(AdFlags.videoFlag)) {
            return false;
        }
        return delegate.getVideoController() != null;
    }

    @Override
    public ImageRef getImage() throws RemoteException {
        // A stored image wins; otherwise the AdChoices image is used, or null if there is no
        // AdChoices info.
        if (image != null) {
            return image;
        }
        final AdChoicesInfo adChoicesInfo = delegate.getAdChoicesInfo();
        if (adChoicesInfo == null) {
            return null;
        }
        return adChoicesInfo.getImageRef();
    }

    public float getVideoAspectRatio() {
        try {
            // The controller is dereferenced without a check, so callers must make sure it exists;
            // getAspectRatio checks before calling.
            return delegate.getVideoController().getAspectRatio();
        } catch (RemoteException e) {
            Logger.error("Remote exception getting video controller aspect ratio.", e);
            return 0;
        }
    }

    @Override
    public float getAspectRatio() throws RemoteException {
        // Sources in order: the delegate's preferred ratio, the video controller, the stored
        // image, the AdChoices width and height, then the AdChoices drawable. Zero from a step
        // means unknown.
        if (!FlagReader.getInstance().get(AdFlags.aspectRatioFlag)) {
            return 0;
        }
        if (delegate.getPreferredAspectRatio() != 0) {
            return delegate.getPreferredAspectRatio();
        }
        if (delegate.getVideoController() != null) {
            return getVideoAspectRatio();
        }
        if (image != null) {
            return getDrawableAspectRatio(image);
        }
        final AdChoicesInfo adChoicesInfo = delegate.getAdChoicesInfo();
        if (adChoicesInfo == null) {
            return 0;
        }
        final float aspectRatio;
        // A width or height of -1 means unknown. For example, 300 by 250 gives 1.2. Zero falls
        // through to the AdChoices drawable.
        if (adChoicesInfo.getWidth() != -1 && adChoicesInfo.getHeight() != -1) {
            aspectRatio = ((float) adChoicesInfo.getWidth()) / adChoicesInfo.getHeight();
        } else {
            aspectRatio = 0;
        }
        if (aspectRatio != 0) {
            return aspectRatio;
        }
        return getDrawableAspectRatio(adChoicesInfo.getImageRef());
    }

    @Override
    public VideoController getVideoController() throws RemoteException {
        if (!FlagReader.getInstance().get(AdFlags.videoFlag)) {
            return null;
        }
        return delegate.getVideoController();
    }

    @Override
    public float getDuration() throws RemoteException {
        if (!FlagReader.getInstance().get(AdFlags.videoFlag)) {
            return 0;
        }
        // Without a controller the duration reads 0, the same as when the flag is off.
        if (delegate.getVideoController() != null) {
            return delegate.getVideoController().getDuration();
        }
        return 0;
    }

    @Override
    public void setVideoListener(VideoCallback listener) {
        if (!FlagReader.getInstance().get(AdFlags.videoFlag)) {
            return;
        }
        // Only a VideoControllerImpl accepts a listener; other controllers, or none, skip it
        // silently.
        if (delegate.getVideoController() instanceof VideoControllerImpl) {
            final VideoControllerImpl videoController =
                    (VideoControllerImpl) delegate.getVideoController();
            videoController.setVideoListener(listener);
        }
    }

    @Override
    public float getCurrentTime() throws RemoteException {
        if (!FlagReader.getInstance().get(AdFlags.videoFlag)) {
            return 0;
        }
        // Without a controller the current time reads 0.
        if (delegate.getVideoController() != null) {
            return delegate.getVideoController().getCurrentTime();
        }
        return 0;
    }
}
