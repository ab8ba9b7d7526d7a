/*
 * Provider that returns the module's set of element factories. A null set fails with the
 * NullPointerException from Dagger's Preconditions instead of being returned. create is a plain
 * static constructor.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SetFactory implements Provider {
    public final ModuleComponent module;

    public SetFactory(ModuleComponent module) {
        this.module = module;
    }

    public static SetFactory create(ModuleComponent module) {
        return new SetFactory(module);
    }

    @Override
    public final Object get() {
        Set<ElementFactory<Element>> factories = module.getElementFactories();
        Preconditions.checkNotNull(factories, "Cannot return null from a non-@Nullable @Provides method");
        return factories;
    }

}
