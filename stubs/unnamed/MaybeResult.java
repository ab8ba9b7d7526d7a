// Stand-in for a renamed Google Mobile Ads type: an optional source of ad responses.
package unnamed;

public interface MaybeResult<T> {
}
