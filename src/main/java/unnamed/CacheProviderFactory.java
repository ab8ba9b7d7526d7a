package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheProviderFactory implements ProvisionFactory {
    public final InstanceSource<ClockSource> clockProvider;

    public final InstanceSource<Context> contextProvider;

    public final InstanceSource<Executor> executorProvider;

    public final InstanceSource<AdResponseInfo> responseInfoProvider;

    /**
     * The argument order (response info, executor, context, clock) differs from the field
     * declaration order.
     */
    public CacheProviderFactory(InstanceSource<AdResponseInfo> supplier, InstanceSource<Executor> supplier2, InstanceSource<Context> supplier3, InstanceSource<ClockSource> supplier4) {
        responseInfoProvider = supplier;
        executorProvider = supplier2;
        contextProvider = supplier3;
        clockProvider = supplier4;
    }

    @Override
    public final Object get() {
        AdResponseInfo info = responseInfoProvider.get();
        Executor executor = executorProvider.get();
        Context context = contextProvider.get();
        ClockSource clock = clockProvider.get();
        CacheStore store = new CacheStore(executor, new CacheStorage(context, info), clock);
        ProvisionChecks.checkProvided(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
