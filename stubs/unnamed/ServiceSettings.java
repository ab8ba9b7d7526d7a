// Stand-in for the renamed Google Mobile Ads type: the settings of the ad request service.
package unnamed;

public interface ServiceSettings {
}
