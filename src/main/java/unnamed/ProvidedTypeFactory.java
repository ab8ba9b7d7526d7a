/*
 * Injection provider that returns the supplier's ProvidedImpl cast to ProvidedType, rejecting
 * null.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedTypeFactory implements Provider {
    public final Supplier<ProvidedImpl> argProvider;

    public ProvidedTypeFactory(ProviderModule module, Supplier<ProvidedImpl> argProvider) {
        this.argProvider = argProvider;
    }

    @Override
    public final Object get() {
        ProvidedImpl provided = this.argProvider.get();
        // A null from the supplier throws NullPointerException with this message, and an object
        // that isn't a ProvidedType fails the next line's cast with ClassCastException.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return (ProvidedType) provided;
    }
}
