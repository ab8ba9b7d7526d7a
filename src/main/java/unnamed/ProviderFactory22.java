/*
 * Provider that looks up a ModuleContext by name, reading both the source and the name from their
 * suppliers on every get.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderFactory22
        implements Provider
{
    public final Supplier<ModuleContextSource> lazyValue;
    public final Supplier<String> nameProvider;

    public ProviderFactory22(Module module, Supplier<ModuleContextSource> sourceProvider, Supplier<String> nameProvider)
    {
        this.lazyValue = sourceProvider;
        this.nameProvider = nameProvider;
    }

    public static ProviderFactory22 create(Module module, Supplier<ModuleContextSource> sourceProvider, Supplier<String> nameProvider)
    {
        return new ProviderFactory22(module, sourceProvider, nameProvider);
    }

    @Override
    public final Object get()
    {
        ModuleContext context = this.lazyValue.get().forName(this.nameProvider.get());
        // A null lookup result throws NullPointerException with this message instead of being
        // handed to the caller.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
