package unnamed;

import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Provides a one-element, immutable set that wraps the provided Element in DEFAULT. Each
 * get() builds a new set.
 */
public final class SingletonSetFactory implements Provider {
    public final Supplier<Element> provider;

    public SingletonSetFactory(Supplier<Element> provider) {
        this.provider = provider;
    }

    public static SingletonSetFactory create(Supplier<Element> provider) {
        return new SingletonSetFactory(provider);
    }

    @Override
    public final Object get() {
        // The provider is queried on every call, not cached.
        Element element = (Element) provider.get();
        Set set = Collections.singleton(ElementFactory.create(element, ElementType.DEFAULT));
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
