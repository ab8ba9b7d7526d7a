// Stand-in for the renamed Google Mobile Ads prefetch loader: loads ad responses the plain way.
package unnamed;

public final class PrefetchResultLoader<R, AdT> extends DefaultAdLoader<R, AdResponse<AdT>> {
}
