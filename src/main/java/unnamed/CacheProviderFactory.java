/*
 * Provider whose get() reads an AdResponseInfo, an Executor, a Context and a ClockSource from its
 * four suppliers and returns a new CacheStore. The store gets the executor, the clock and a new
 * CacheStorage built over the context and response info.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CacheProviderFactory implements Provider {
    public final Supplier<ClockSource> clockProvider;

    public final Supplier<Context> contextProvider;

    public final Supplier<Executor> executorProvider;

    public final Supplier<AdResponseInfo> responseInfoProvider;

    /**
     * Arguments come as response info, executor, context, clock, which is not the field
     * declaration order, so callers must follow this order.
     */
    public CacheProviderFactory(Supplier<AdResponseInfo> supplier, Supplier<Executor> supplier2, Supplier<Context> supplier3, Supplier<ClockSource> supplier4) {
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
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
