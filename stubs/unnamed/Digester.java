// Stand-in for a renamed Google Mobile Ads digester of an n-gram.
package unnamed;

public interface Digester {
    byte[] digest(String value);
}
