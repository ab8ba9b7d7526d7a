// Stand-in for the renamed Google Mobile Ads dependency-injection type: the primary component of a
// component pair.
package unnamed;

public interface PrimaryComponent {
}
