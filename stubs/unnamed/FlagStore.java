// Stand-in for the renamed Google Mobile Ads flag store. No flag server exists here, so every
// flag reads its default value.
package unnamed;

public class FlagStore {
    private static final FlagStore INSTANCE = new FlagStore();

    public static FlagStore getInstance() {
        return INSTANCE;
    }

    public <T> T get(FlagKey<T> key) {
        return key.defaultValue;
    }
}
