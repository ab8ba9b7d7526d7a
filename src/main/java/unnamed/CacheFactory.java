/*
 * Provider whose get() reads a TaskConfig and an Executor from its two suppliers and returns a new
 * ElementFactory built from them, so every call yields a fresh instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CacheFactory implements Provider {
    public final Supplier<Executor> executorProvider;

    public final Supplier<TaskConfig> taskConfigProvider;

    public CacheFactory(Supplier<TaskConfig> supplier, Supplier<Executor> supplier2) {
        taskConfigProvider = supplier;
        executorProvider = supplier2;
    }

    public static CacheFactory create(Supplier<TaskConfig> supplier, Supplier<Executor> supplier2) {
        return new CacheFactory(supplier, supplier2);
    }

    @Override
    public final Object get() {
        TaskConfig taskConfig = taskConfigProvider.get();
        Executor executor = executorProvider.get();
        ElementFactory<?> elementFactory = new ElementFactory<>(taskConfig, executor);
        // A newly constructed object is never null, so this check cannot fail; it keeps the
        // non-null contract of a provider method.
        Preconditions.checkNotNull(elementFactory, "Cannot return null from a non-@Nullable @Provides method");
        return elementFactory;
    }
}
