/*
 * Dependency provider that returns the event listener set from ListenerModule on each get,
 * throwing NullPointerException with the standard message if that set is null.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SetProvider
implements Provider {
    public final ListenerModule provider;

    public SetProvider(ListenerModule registry) {
        this.provider = registry;
    }

    /**
     * Static factory that is equivalent to calling the constructor.
     */
    public static SetProvider create(ListenerModule registry) {
        return new SetProvider(registry);
    }

    @Override
    public final Object get() {
        Set<ElementFactory<AdEventListener>> set = this.provider.getEventListeners();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
