// Stand-in for the renamed Google Mobile Ads dependency-injection type: the secondary component of
// a component pair.
package unnamed;

public interface SecondaryComponent {
}
