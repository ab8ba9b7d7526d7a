// Stand-in for the renamed Google Mobile Ads pool key of a request: equal requests share a pool.
package unnamed;

import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzur;

import java.util.Objects;

public final class RequestPoolKey implements PoolKey {
    public final zzuh request;
    public final String adUnitId;
    public final int format;
    public final int flags;
    public final zzur options;

    public RequestPoolKey(zzuh request, String adUnitId, int format, int flags, zzur options) {
        this.request = request;
        this.adUnitId = adUnitId;
        this.format = format;
        this.flags = flags;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RequestPoolKey)) {
            return false;
        }
        RequestPoolKey key = (RequestPoolKey) other;
        return Objects.equals(request, key.request) && Objects.equals(adUnitId, key.adUnitId)
                && format == key.format && flags == key.flags && Objects.equals(options, key.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(request, adUnitId, format, flags, options);
    }
}
