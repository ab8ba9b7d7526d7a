// Stand-in for the renamed Google Mobile Ads type: the data storage of the ad request service.
package unnamed;

public interface DataStorage {
}
