// Stand-in for a renamed Google Mobile Ads rewarded ad component.
package unnamed;

public interface RewardedAdComponent extends AdResult<RewardedAd> {
}
