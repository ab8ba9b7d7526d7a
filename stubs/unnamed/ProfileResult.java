// Stand-in for a renamed Google Mobile Ads type: a source of ad responses of one kind.
package unnamed;

public interface ProfileResult<T> {
}
