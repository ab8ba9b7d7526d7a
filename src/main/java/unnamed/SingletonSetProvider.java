/*
 * Supplies an immutable one-element set holding the listener wrapped in an ElementFactory of
 * ElementType.DEFAULT. The listener is pulled from its supplier on every get.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SingletonSetProvider implements Provider
{
    public final Supplier<ComponentListener> listenerProvider;
    
    public SingletonSetProvider(final ListenerModule module, final Supplier<ComponentListener> listener) {
        this.listenerProvider = listener;
    }
    
    @Override
    public final Object get() {
        final ComponentListener listener = this.listenerProvider.get();
        // Collections.singleton returns an immutable set, so consumers cannot add to it.
        final Set<ElementFactory<ComponentListener>> singleton = Collections.singleton(new ElementFactory<>(listener, ElementType.DEFAULT));
        Preconditions.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
