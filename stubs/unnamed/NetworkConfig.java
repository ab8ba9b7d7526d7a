// Stand-in for a renamed Google Mobile Ads native-ad listener config part.
package unnamed;

public interface NetworkConfig {
}
