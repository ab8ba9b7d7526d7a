// Stand-in for the renamed Google Mobile Ads dependency-injection module of ProvidedTypeFactory.
package unnamed;

public interface ProviderModule {
}
