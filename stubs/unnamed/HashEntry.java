// Stand-in for a renamed Google Mobile Ads n-gram with its hash.
package unnamed;

public final class HashEntry {
    public final long hash;
    public final String value;

    public HashEntry(long hash, String value) {
        this.hash = hash;
        this.value = value;
    }
}
