// Stand-in for the renamed Google Mobile Ads type: the state of the ad request service.
package unnamed;

public interface ServiceState {
}
