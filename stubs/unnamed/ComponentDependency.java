// Stand-in for the renamed Google Mobile Ads type: a dependency of a view component.
package unnamed;

public interface ComponentDependency {
}
