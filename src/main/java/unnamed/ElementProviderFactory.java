/*
 * Injection provider that builds a new Element on each get call, from whatever configuration the
 * supplier returns at that moment; nothing is cached.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementProviderFactory implements Provider {
  public final Supplier<ElementConfig> argProvider;

  public ElementProviderFactory(Supplier<ElementConfig> argProvider) {
    this.argProvider = argProvider;
  }

  public static ElementProviderFactory create(Supplier<ElementConfig> argProvider) {
    return new ElementProviderFactory(argProvider);
  }

  @Override
  public final Object get() {
    return new Element(argProvider.get());
  }
}
