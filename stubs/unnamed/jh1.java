// Stand-in for a renamed Google Mobile Ads type (an ad view bridge).
package unnamed;

public interface jh1 {
}
