package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Provides a one-element, immutable set that wraps the provided Element in DEFAULT_MODE. Each
 * get() builds a new set.
 */
public final class SingletonSetFactory implements ValueFactory {
    public final ValueProvider<Element> provider;

    public SingletonSetFactory(ValueProvider<Element> provider) {
        this.provider = provider;
    }

    public static SingletonSetFactory create(ValueProvider<Element> provider) {
        return new SingletonSetFactory(provider);
    }

    @Override
    public final Object get() {
        // The provider is queried on every call, not cached.
        Element element = (Element) provider.get();
        Set set = Collections.singleton(ElementFactory.create(element, ElementMode.DEFAULT_MODE));
        NullCheck.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
