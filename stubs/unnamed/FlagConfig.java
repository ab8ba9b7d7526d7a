// Stand-in for the renamed Google Mobile Ads flag config. No flag server exists here, so every
// flag reads its default value.
package unnamed;

public final class FlagConfig {
    private static final FlagConfig INSTANCE = new FlagConfig();

    public static FlagConfig getInstance() {
        return INSTANCE;
    }

    public <T> T getValue(FlagKey<T> key) {
        return key.defaultValue;
    }
}
