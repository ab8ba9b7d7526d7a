package unnamed;

import java.util.Set;

public final class SetProvider
implements Provider {
    public final AdListenerRegistry provider;

    public SetProvider(AdListenerRegistry registry) {
        this.provider = registry;
    }

    public static SetProvider create(AdListenerRegistry registry) {
        return new SetProvider(registry);
    }

    @Override
    public final Object get() {
        Set<ElementFactory<AdEventListener>> set = this.provider.getEventListeners();
        // Fails fast with NullPointerException if the registry returns null instead of a set.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
