// Stand-in for the renamed Google Mobile Ads dependency-injection type: the alternative component
// AltComponentBuilder builds.
package unnamed;

public interface AltComponent {
}
