package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderFactory implements Provider {
    /**
     * Returns the shared holder instance, not a new factory.
     */
    public static ProviderFactory create() {
        return ProviderFactoryHolder.getInstance();
    }

    @Override
    public final Object get() {
        ItemFactory itemFactory = ElementType.itemFactory;
        // Fails at get() if ElementType.itemFactory is still null.
        Preconditions.checkNotNull(itemFactory, "Cannot return null from a non-@Nullable @Provides method");
        return (ItemFactory) itemFactory;
    }
}
