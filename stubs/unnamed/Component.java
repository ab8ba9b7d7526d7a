// Stand-in for the renamed Google Mobile Ads dependency-injection type: the component
// ComponentBuilder builds.
package unnamed;

public interface Component {
}
