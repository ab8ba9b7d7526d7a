// Stand-in for the renamed dagger instance holder of DefaultServiceProvider: one shared factory.
package unnamed;

public final class DefaultServiceModule_GetServiceFactory {
    private static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

    public static DefaultServiceProvider create() {
        return INSTANCE;
    }
}
