/*
 * Single-method interface mapping any Object to another Object.
 */
package unnamed;

public interface Transformer2 {
    Object transform(Object data);
}
