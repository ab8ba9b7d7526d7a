// Stand-in for the renamed Google Mobile Ads flag reader, under the name some of its callers use:
// FlagStore's get (no flag server exists here, so every flag reads its default value).
package unnamed;

public final class FlagReader extends FlagStore {
    private static final FlagReader INSTANCE = new FlagReader();

    public static FlagReader getInstance() {
        return INSTANCE;
    }
}
