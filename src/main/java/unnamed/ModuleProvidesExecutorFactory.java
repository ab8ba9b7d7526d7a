/*
 * Provider whose get takes an Executor from executorProvider and passes it to module.createSource,
 * returning the resulting AsyncSource; the factory itself caches nothing, so both calls happen on
 * every get.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ModuleProvidesExecutorFactory implements Provider {
    public final SourceHolder module;
    public final Supplier<Executor> executorProvider;

    public ModuleProvidesExecutorFactory(SourceHolder module, Supplier<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    public static ModuleProvidesExecutorFactory create(SourceHolder module, Supplier<Executor> executorProvider) {
        return new ModuleProvidesExecutorFactory(module, executorProvider);
    }

    @Override
    public final Object get() {
        SourceHolder moduleClass = module;
        Executor executor = executorProvider.get();
        AsyncSource<SourceValue> source = moduleClass.createSource(executor);
        // A null source fails here with a NullPointerException carrying this message, so it never
        // reaches the injection site.
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
