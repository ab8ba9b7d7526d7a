// Stand-in for the renamed Google Mobile Ads type: the signal collector of the ad request service.
package unnamed;

public interface SignalCollector {
}
