// Stand-in for a renamed Google Mobile Ads reward item.
package unnamed;

public interface Reward {
    String getType();

    int getAmount();
}
