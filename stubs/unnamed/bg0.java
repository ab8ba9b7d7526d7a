// Stand-in for the renamed Google Mobile Ads flag type under its shrunk name: a FlagKey;
// c(name, default) defines a boolean flag.
package unnamed;

public final class bg0<T> extends FlagKey<T> {
    private bg0(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public static bg0<Boolean> c(String name, boolean defaultValue) {
        return new bg0<>(name, defaultValue);
    }
}
