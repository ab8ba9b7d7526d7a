/*
 * Supplies an empty set of listener element factories. The get method, the static create factory
 * and the static provider all lead to the same result, and the module component is stored but
 * never read when building that set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class EmptySetFactory implements Provider {
    public final ModuleComponent moduleComponent;

    public EmptySetFactory(final ModuleComponent moduleComponent) {
        this.moduleComponent = moduleComponent;
    }

    @Override
    public final Object get() {
        return EmptySetFactory.provideEmptySet(this.moduleComponent);
    }

    public static EmptySetFactory create(final ModuleComponent moduleComponent) {
        return new EmptySetFactory(moduleComponent);
    }

    /**
     * The component argument is ignored. Collections.emptySet returns an immutable set, so callers
     * cannot add to it.
     */
    public static Set<ElementFactory<Listener>> provideEmptySet(final ModuleComponent moduleComponent) {
        final Set<ElementFactory<Listener>> set = Collections.emptySet();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
