// Stand-in for the renamed Google Mobile Ads request config built by AdRequestBuilder2.
package unnamed;

import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;
import com.google.android.gms.internal.ads.zzur;

public final class AdRequest2 {
    public final String adUnitId;
    public final zzuk adSize;
    public final zzuh adRequest;
    public final zzur options;

    public AdRequest2(AdRequestBuilder2 builder, Object access) {
        this.adUnitId = AdRequestBuilder2.getAdUnitId(builder);
        this.adSize = AdRequestBuilder2.getAdSize(builder);
        this.adRequest = AdRequestBuilder2.getAdRequest(builder);
        this.options = AdRequestBuilder2.getAdListener(builder);
    }
}
