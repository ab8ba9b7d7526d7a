/*
 * Binder interface onto a native ad. It offers getters for the ad's text (headline, body, call to
 * action, advertiser, price), star rating, images, icon, logo, media and video views, and extras.
 * It also offers destroy and tracking calls that take ImpressionTracker handles. Every method
 * declares RemoteException because calls cross the IInterface boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdInterface extends IInterface {
    void destroy() throws RemoteException;

    AdChoicesInfo getAdChoicesInfo() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getHeadline() throws RemoteException;

    ImpressionTracker getIcon() throws RemoteException;

    List getImages() throws RemoteException;

    ImageSource getLogo() throws RemoteException;

    ImpressionTracker getMediaView() throws RemoteException;

    String getPrice() throws RemoteException;

    double getStarRating() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    ImpressionTracker getVideoView() throws RemoteException;

    boolean hasOverrideClickHandler() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    void recordImpression(ImpressionTracker impressionTracker) throws RemoteException;

    void trackClick(ImpressionTracker impressionTracker, ImpressionTracker impressionTracker2, ImpressionTracker impressionTracker3) throws RemoteException;

    void trackView(ImpressionTracker impressionTracker) throws RemoteException;

    void untrackView(ImpressionTracker impressionTracker) throws RemoteException;
}
