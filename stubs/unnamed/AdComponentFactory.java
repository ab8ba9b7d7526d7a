// Stand-in for a renamed Google Mobile Ads component factory.
package unnamed;

public interface AdComponentFactory {
    RewardedComponentBuilder newRewardedBuilder();
}
