/*
 * Provider that wraps the supplied set of listener factories in a new AdListenerGroup on each get,
 * so no two calls return the same group instance.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;

public final class SetProviderFactory
implements Provider {
    public final Supplier<Set<ElementFactory<AdListener>>> providers;

    public SetProviderFactory(Supplier<Set<ElementFactory<AdListener>>> supplier) {
        this.providers = supplier;
    }

    public static SetProviderFactory create(Supplier<Set<ElementFactory<AdListener>>> supplier) {
        return new SetProviderFactory(supplier);
    }

    @Override
    public final Object get() {
        return new AdListenerGroup(this.providers.get());
    }
}
