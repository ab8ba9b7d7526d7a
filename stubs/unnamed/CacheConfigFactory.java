// Stand-in for the renamed dagger instance holder of CacheConfigProvider: one shared factory.
package unnamed;

public final class CacheConfigFactory {
    private static final CacheConfigProvider INSTANCE = new CacheConfigProvider();

    public static CacheConfigProvider create() {
        return INSTANCE;
    }
}
