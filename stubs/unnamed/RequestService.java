// Stand-in for a renamed Google Mobile Ads ad request service client.
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

public interface RequestService {
    c03 fetch(zzaqx request);
}
