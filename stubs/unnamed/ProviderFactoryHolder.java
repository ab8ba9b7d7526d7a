// Stand-in for the renamed dagger instance holder of ProviderFactory: one shared factory.
package unnamed;

public final class ProviderFactoryHolder {
    private static final ProviderFactory INSTANCE = new ProviderFactory();

    public static ProviderFactory getInstance() {
        return INSTANCE;
    }
}
