package unnamed;

/**
 * Single-step conversion that may throw any checked exception.
 */
public interface Transformer<I, O> {
  O apply(I i) throws Exception;
}
