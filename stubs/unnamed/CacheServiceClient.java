// Stand-in for the renamed Google Mobile Ads cache-service holder: its lock, the connected client
// (getService) and the service taken from it (setService).
package unnamed;

import android.os.DeadObjectException;

public class CacheServiceClient {
    public final Object lock = new Object();
    public Client client;
    public CacheService service;

    public interface Client {
        CacheService getBinder() throws DeadObjectException;
    }

    public static Object getLock(CacheServiceClient holder) {
        return holder.lock;
    }

    public static Client getService(CacheServiceClient holder) {
        return holder.client;
    }

    public static void setService(CacheServiceClient holder, CacheService service) {
        holder.service = service;
    }

    public static void clearService(CacheServiceClient holder) {
        holder.client = null;
        holder.service = null;
    }
}
