// Stand-in for a renamed Google Mobile Ads async function: maps a value to a future.
package unnamed;

public interface AsyncTransformer {
    c03 transform(Object input) throws Exception;
}
