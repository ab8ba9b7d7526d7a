// Stand-in for the renamed Google Mobile Ads dependency-injection type: an optional module of the
// component.
package unnamed;

public interface OptionalModule {
}
