// Stand-in for a renamed Google Mobile Ads loaded rewarded ad.
package unnamed;

public interface RewardedAd extends AdBase {
}
