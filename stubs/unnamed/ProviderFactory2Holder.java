// Stand-in for the renamed dagger instance holder of ProviderFactory2: one shared factory.
package unnamed;

public final class ProviderFactory2Holder {
    private static final ProviderFactory2 INSTANCE = new ProviderFactory2();

    public static ProviderFactory2 instance() {
        return INSTANCE;
    }
}
