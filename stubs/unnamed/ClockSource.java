// Stand-in for the renamed Google Mobile Ads type: a clock handed to services and caches.
package unnamed;

public interface ClockSource {
}
