// Stand-in for a renamed Google Mobile Ads binder interface: a custom rendered ad.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomRenderedAdInterface extends IInterface {
    String getTemplateId() throws RemoteException;

    String getTemplateName() throws RemoteException;

    void setNativeAd(ImpressionTracker nativeAd) throws RemoteException;

    void notifyRendered() throws RemoteException;

    void destroy() throws RemoteException;
}
