// Stand-in for the renamed Google Mobile Ads default digester: the NameHasher hash.
package unnamed;

public final class DefaultDigester implements Digester {
    private final NameHasher hasher = new NameHasher();

    @Override
    public byte[] digest(String value) {
        return hasher.hash(value);
    }
}
