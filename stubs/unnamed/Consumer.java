// Stand-in for a renamed one-value callback (origin unclear): accept takes the value.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
