// Stand-in for a renamed Google Mobile Ads parcel: a reward's type and amount.
package unnamed;

public final class RewardParcel {
    public final String type;
    public final int amount;

    public RewardParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
