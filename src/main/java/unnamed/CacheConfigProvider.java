/*
 * Provides an ItemFactory chosen by two cache flags read through FlagReader.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CacheConfigProvider implements Provider {
    public static CacheConfigProvider create() {
        return CacheConfigFactory.create();
    }

    @Override
    public final Object get() {
        // The primary flag is checked first, so PRIMARY wins when both flags are set. DEFAULT is
        // used when neither is set.
        return (ItemFactory) Preconditions.checkNotNull(FlagReader.getInstance().get(AdFlags.primaryCacheFlag) ? ElementType.PRIMARY : FlagReader.getInstance().get(AdFlags.secondaryCacheFlag) ? ElementType.SECONDARY : ElementType.DEFAULT, "Cannot return null from a non-@Nullable @Provides method");
    }
}
