// Stand-in for a renamed Google Mobile Ads constructor-access marker.
package unnamed;

public interface MraidCapabilitiesMarker {
}
