// Stand-in for the renamed Google Mobile Ads dependency-injection type: a file-system dependency of
// the app graph.
package unnamed;

public interface FsDependency {
}
