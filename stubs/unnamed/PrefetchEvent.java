// Stand-in for the renamed Google Mobile Ads event of a finished prefetch.
package unnamed;

public interface PrefetchEvent {
}
