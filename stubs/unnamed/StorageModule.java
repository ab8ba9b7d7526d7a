// Stand-in for a renamed Google Mobile Ads dependency-injection module of the app graph.
package unnamed;

public final class StorageModule {
    public StorageModule(Object value) {
    }
}
