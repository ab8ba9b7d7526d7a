// Stand-in for the renamed Google Mobile Ads dependency-injection type: a provider of a built
// component.
package unnamed;

public interface ComponentProvider<T> {
}
