// Stand-in for the renamed Google Mobile Ads dependency-injection module that provides itself.
package unnamed;

public interface InstanceModule {
}
