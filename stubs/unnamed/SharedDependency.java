// Stand-in for the renamed Google Mobile Ads dependency-injection type: a dependency shared by the
// components a builder makes.
package unnamed;

public interface SharedDependency {
}
