// Stand-in for the renamed dagger instance holder of NativeTypeProvider: one shared factory.
package unnamed;

public final class NativeTypeModule_NativeTypeFactory {
    private static final NativeTypeProvider INSTANCE = new NativeTypeProvider();

    public static NativeTypeProvider create() {
        return INSTANCE;
    }
}
