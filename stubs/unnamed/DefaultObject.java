// Stand-in for the renamed Google Mobile Ads default object that DefaultProviderFactory provides.
package unnamed;

public final class DefaultObject {
}
