// Stand-in for a renamed Google Mobile Ads type: keyed pools of preloaded ad responses.
package unnamed;

import com.google.android.gms.internal.ads.zzdgg;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzur;

public interface AdPoolCollection {
    boolean offer(PoolKey key, AdResponse<?> response);

    PoolKey createRequest(zzuh request, String adUnitId, zzur options);

    AdResponse<?> take(PoolKey key);

    boolean canAccept(PoolKey key);

    zzdgg getConfig();
}
