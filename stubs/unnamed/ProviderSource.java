// Stand-in for the renamed dagger instance holder of DefaultProviderFactory: one shared factory.
package unnamed;

public final class ProviderSource {
    private static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();

    public static DefaultProviderFactory instance() {
        return INSTANCE;
    }
}
