// Stand-in for a renamed Google Mobile Ads native-ad listener config part (custom template).
package unnamed;

public interface ProviderEntry {
}
