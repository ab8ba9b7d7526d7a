// Stand-in for a renamed Google Mobile Ads feature flag: a name with its default value.
package unnamed;

public class FlagKey<T> {
    public final String name;
    public final T defaultValue;

    public FlagKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
