package unnamed;

import java.util.concurrent.Executor;

/**
 * get() yields an ElementFactory, a new one on every call.
 */
public final class CacheFactory implements ProvisionFactory {
    public final InstanceSource<Executor> executorProvider;

    public final InstanceSource<TaskConfig> taskConfigProvider;

    public CacheFactory(InstanceSource<TaskConfig> supplier, InstanceSource<Executor> supplier2) {
        taskConfigProvider = supplier;
        executorProvider = supplier2;
    }

    /**
     * Same as the constructor. The argument order is task config, then executor.
     */
    public static CacheFactory create(InstanceSource<TaskConfig> supplier, InstanceSource<Executor> supplier2) {
        return new CacheFactory(supplier, supplier2);
    }

    @Override
    public final Object get() {
        TaskConfig taskConfig = taskConfigProvider.get();
        Executor executor = executorProvider.get();
        ElementFactory<?> elementFactory = new ElementFactory<>(taskConfig, executor);
        ProvisionChecks.checkProvided(elementFactory, "Cannot return null from a non-@Nullable @Provides method");
        return elementFactory;
    }
}
