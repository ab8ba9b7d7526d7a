/*
 * Provider that hands out the Android Context held by a ModuleContext. Each get asks the supplier
 * for a ModuleContext and passes it, with the module, to provideContext, which reads its context
 * field.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextProviderFactory implements Provider {
    public final Module module;
    public final Supplier<ModuleContext> contextProvider;

    public ContextProviderFactory(Module module, Supplier<ModuleContext> supplier) {
        this.module = module;
        this.contextProvider = supplier;
    }

    @Override
    public final Object get() {
        return provideContext(this.module, this.contextProvider.get());
    }

    public static Context provideContext(Module module, ModuleContext moduleContext) {
        Context context = moduleContext.context;
        // A null context fails here with a NullPointerException carrying this message rather than
        // reaching the injected caller.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public static ContextProviderFactory create(Module module, Supplier<ModuleContext> supplier) {
        return new ContextProviderFactory(module, supplier);
    }
}
