// Stand-in for the renamed dagger instance holder of InterstitialTypeProvider: one shared factory.
package unnamed;

public final class InterstitialTypeModule_InterstitialTypeFactory {
    private static final InterstitialTypeProvider INSTANCE = new InterstitialTypeProvider();

    public static InterstitialTypeProvider create() {
        return INSTANCE;
    }
}
