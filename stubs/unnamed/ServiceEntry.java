// Stand-in for a renamed Google Mobile Ads native-ad listener config part (custom template click).
package unnamed;

public interface ServiceEntry {
}
