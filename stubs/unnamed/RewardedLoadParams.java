// Stand-in for renamed Google Mobile Ads rewarded load parameters.
package unnamed;

public final class RewardedLoadParams implements LoadParams {
    public String extraData;
}
