// Stand-in for the renamed Google Mobile Ads flag config, under the name some of its callers use:
// FlagStore's get as getValue (no flag server exists here, so every flag reads its default value).
package unnamed;

public final class FlagConfig extends FlagStore {
    private static final FlagConfig INSTANCE = new FlagConfig();

    public static FlagConfig getInstance() {
        return INSTANCE;
    }

    public <T> T getValue(FlagKey<T> key) {
        return get(key);
    }
}
