package unnamed;

public final class ProviderFactory4 implements ig3 {
  public final ug3<un2> provider;

  public ProviderFactory4(ug3<un2> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Creates a new qg2 on every get(); nothing is cached.
    return createHelper(provider.get());
  }

  public static ProviderFactory4 create(ug3<un2> provider) {
    return new ProviderFactory4(provider);
  }

  /**
   * This static form builds a qg2 directly, without going through a provider.
   */
  public static qg2 createHelper(
      un2 source) {
    return new qg2(source);
  }
}
