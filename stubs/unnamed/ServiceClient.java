// Stand-in for the renamed Google Mobile Ads service client (a context and the request config
// options); only its constructor is called.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzur;

public final class ServiceClient {
    public ServiceClient(Context context, zzur options) {
    }
}
