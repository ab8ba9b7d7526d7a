// Stand-in for a renamed Google Mobile Ads binder interface: a mediated unified native ad.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface UnifiedNativeAdMapper extends IInterface {
    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    AdChoicesInfo getAdChoicesInfo() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getPrice() throws RemoteException;

    double getPriceValue() throws RemoteException;

    String getStore() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    ImageSource getIcon() throws RemoteException;

    ImpressionTracker getIconView() throws RemoteException;

    ImpressionTracker getMediaView() throws RemoteException;

    ImpressionTracker getOverlay() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    boolean getOverrideImpressionRecording() throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    void destroy() throws RemoteException;

    void untrackView(ImpressionTracker view) throws RemoteException;

    void trackViews(ImpressionTracker view, ImpressionTracker clickables, ImpressionTracker nonClickables) throws RemoteException;

    void trackView(ImpressionTracker view) throws RemoteException;

    float getStarRating() throws RemoteException;

    float getMediaContentAspectRatio() throws RemoteException;

    float getMediaDuration() throws RemoteException;
}
