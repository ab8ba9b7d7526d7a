// Stand-in for a renamed Google Mobile Ads type: an ad loaded by a mediation adapter.
package unnamed;

public interface MediatedAd {
}
