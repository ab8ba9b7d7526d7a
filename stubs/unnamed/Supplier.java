// Stand-in for a renamed dependency-injection provider: get() supplies the value.
package unnamed;

public interface Supplier<T> {
    T get();
}
