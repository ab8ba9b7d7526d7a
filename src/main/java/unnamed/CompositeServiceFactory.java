/*
 * A provider that builds a new CompositeService on each get() call. It calls the primary supplier
 * first and the secondary second, and does not cache anything.
 */
package unnamed;

import javax.inject.Provider;

public final class CompositeServiceFactory implements Provider {
    public final Supplier<PrimaryInput> primaryProvider;
    public final Supplier<SecondaryInput> secondaryProvider;

    public CompositeServiceFactory(Supplier<PrimaryInput> primaryProvider, Supplier<SecondaryInput> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        return new CompositeService(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
