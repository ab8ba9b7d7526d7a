/*
 * Builds a new ContextBinding on each get call, fetching a fresh CallbackHolder from the supplied
 * source every time.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigProviderFactory implements Provider {
    public final Supplier<CallbackHolder> contextProvider;

    public ConfigProviderFactory(Supplier<CallbackHolder> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        CallbackHolder holder = this.contextProvider.get();
        return new ContextBinding(holder);
    }
}
