// Stand-in for a renamed Google Mobile Ads signal written into a request.
package unnamed;

public interface Signal<T> {
}
