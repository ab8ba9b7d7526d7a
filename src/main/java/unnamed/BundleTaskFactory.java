/*
 * Produces a future of a Bundle signal. When the SKIP_BUNDLE_SIGNAL flag is on, it completes at
 * once with null. Otherwise it loads a bundle from the service and maps it through
 * NonEmptyListMapper on the given executor.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class BundleTaskFactory implements AsyncSource<Signal<Bundle>>
{
    public final Executor executor;
    public final BundleService serviceProvider;
    
    public BundleTaskFactory(final Executor executor, final BundleService serviceProvider) {
        this.executor = executor;
        this.serviceProvider = serviceProvider;
    }
    
    @Override
    public final FutureResult<Signal<Bundle>> produce() {
        // Callers must accept a null signal when this flag is set.
        if (FlagStore.getInstance().get(FlagDefinitions.SKIP_BUNDLE_SIGNAL)) {
            return FutureUtils.immediateFuture(null);
        }
        return FutureUtils.transform(this.serviceProvider.loadBundle(), NonEmptyListMapper.INSTANCE, this.executor);
    }
}
