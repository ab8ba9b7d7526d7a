// Stand-in for a renamed dependency-injection factory marker.
package unnamed;

public interface InstanceFactory<T> {
}
