/*
 * Provider that returns the gq2 value from ViewBundle.getTracker on every get call, throwing
 * through checkNotNull when that value is null.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ModuleProvider2 implements Provider {
    public final ViewBundle module;

    public ModuleProvider2(ViewBundle module){
        this.module = module;
    }

    /**
     * Static, so the value can be produced without a provider instance.
     */
    public static gq2 provideValue(ViewBundle module){
        gq2 adCoreObject = module.getTracker();
        Preconditions.checkNotNull(adCoreObject, "Cannot return null from a non-@Nullable @Provides method");
        return adCoreObject;
    }

    @Override
    public final Object get() {
        return provideValue(module);
    }

}
