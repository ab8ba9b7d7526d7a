// Stand-in for a renamed Google Mobile Ads builder of a rewarded ad component.
package unnamed;

public interface RewardedComponentBuilder extends AdComponentBuilder<RewardedAdComponent> {
    void setAdContext(AdContext adContext);

    void setListenerRegistry(AdListenerRegistry registry);
}
