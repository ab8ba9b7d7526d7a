/*
 * Provider that hands back, on every get, the same InstanceModule given to its constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidesInstanceFactory implements Provider {
    public final InstanceModule instance;

    public ProvidesInstanceFactory(InstanceModule instance) {
        this.instance = instance;
    }

    public static ProvidesInstanceFactory create(InstanceModule instance) {
        return new ProvidesInstanceFactory(instance);
    }

    @Override
    public final Object get() {
        InstanceModule module = instance;
        // A null module makes throw null raise a NullPointerException, so the check below only
        // ever sees a non-null value.
        if (module == null) {
            throw null;
        }
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
        return module;
    }
}
