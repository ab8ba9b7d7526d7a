// Stand-in for the renamed Google Mobile Ads dependency-injection type: the app dependency of a
// component, made by its Builder.
package unnamed;

public interface AppDependency {
    interface Builder {
        AppDependency build();
    }
}
