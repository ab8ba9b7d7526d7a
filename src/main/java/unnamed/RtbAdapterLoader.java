/*
 * Creates an RtbAdapter from a class name through reflection and wraps it in an RtbAdapterImpl.
 * Any failure surfaces to the caller as a RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public class RtbAdapterLoader {
    public static RtbAdapterWrapper createAdapter(String className) throws RemoteException {
        RtbAdapter adapter;
        try {
            // Passing false loads the class without initializing it; initialization happens when
            // newInstance runs. The lookup uses this class's own class loader.
            Class<?> adapterClass = Class.forName(className, false, RtbAdapterLoader.class.getClassLoader());
            adapter = (RtbAdapter)adapterClass.getDeclaredConstructor().newInstance();
            return new RtbAdapterImpl(adapter);
        } catch (Throwable t) {
            throw new RemoteException();
        }
    }
}
