// Stand-in for the renamed Google Mobile Ads flag reader. No flag server exists here, so every
// flag reads its default value.
package unnamed;

public final class FlagReader {
    private static final FlagReader INSTANCE = new FlagReader();

    public static FlagReader getInstance() {
        return INSTANCE;
    }

    public <T> T get(FlagKey<T> key) {
        return key.defaultValue;
    }
}
