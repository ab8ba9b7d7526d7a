// Stand-in for the renamed Google Mobile Ads flag type; c(name, default) defines a boolean flag.
package unnamed;

public final class bg0<T> {
    public final String name;
    public final T defaultValue;

    private bg0(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static bg0<Boolean> c(String name, boolean defaultValue) {
        return new bg0<>(name, defaultValue);
    }
}
