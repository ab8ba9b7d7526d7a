/*
 * Provider that pulls a un2 from the supplier on each get() and wraps it in a new qg2.
 * createHelper performs the same construction without going through the supplier.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory4 implements Provider {
  public final Supplier<un2> provider;

  public ProviderFactory4(Supplier<un2> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return createHelper(provider.get());
  }

  public static ProviderFactory4 create(Supplier<un2> provider) {
    return new ProviderFactory4(provider);
  }

  public static qg2 createHelper(
      un2 source) {
    return new qg2(source);
  }
}
