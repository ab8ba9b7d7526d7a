// Stand-in for the renamed Google Mobile Ads value that ProviderFactory2 provides.
package unnamed;

public final class ProvidedValue {
}
