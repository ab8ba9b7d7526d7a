// Stand-in for a renamed Google Mobile Ads type: the ad parts handed to lf1.
package unnamed;

public interface lh1 {
}
