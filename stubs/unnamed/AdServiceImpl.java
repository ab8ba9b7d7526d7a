// Stand-in for the renamed Google Mobile Ads ad request service that AdServiceFactory builds (the
// implementation of AdService); the service is not rebuilt here, only its constructor is called.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceImpl {
    public AdServiceImpl(Context context, ServiceState state, ServiceSettings settings, zzazo versionInfo, SignalCollector signals,
            ClockSource clock, Executor executor, EventLogger eventLogger, DataStorage storage, ScheduledExecutorService scheduledExecutor) {
    }
}
