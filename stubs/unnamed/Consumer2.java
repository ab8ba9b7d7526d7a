// Stand-in for a renamed Google Mobile Ads consumer (a listener-set event, a value sink).
package unnamed;

public interface Consumer2 {
    void accept(Object value);
}
