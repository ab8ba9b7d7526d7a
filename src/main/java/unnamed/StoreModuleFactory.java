/*
 * Provider that builds a new ServiceClient on every get(), from the Context and the options field
 * of the AdRequest2 returned by the two suppliers.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StoreModuleFactory implements Provider
{
    public final Supplier<Context> contextProvider;
    public final Supplier<AdRequest2> configProvider;
    
    public StoreModuleFactory(final SourceHolder sourceHolder, final Supplier<Context> contextProvider, final Supplier<AdRequest2> configProvider) {
        super();
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
    
    public static StoreModuleFactory create(final SourceHolder sourceHolder, final Supplier<Context> supplier, final Supplier<AdRequest2> supplier2) {
        return new StoreModuleFactory(sourceHolder, supplier, supplier2);
    }
    
    @Override
    public final Object get() {
        // Both suppliers are read on every call, not once at construction.
        final Context context = this.contextProvider.get();
        final AdRequest2 config = this.configProvider.get();
        final ServiceClient client = new ServiceClient(context, config.options);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
