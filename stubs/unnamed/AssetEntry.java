// Stand-in for a renamed Google Mobile Ads native asset: a name with a string or image value.
package unnamed;

public final class AssetEntry {
    public final String name;
    public final Object value;

    public AssetEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
