// Stand-in for the renamed Google Mobile Ads service that ContextServiceFactory2 builds from a context,
// the SDK version info and its settings; the service is not rebuilt here, only its constructor is called.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

public final class ContextService {
    public ContextService(Context context, zzazo versionInfo, AdSettings settings) {
    }
}
