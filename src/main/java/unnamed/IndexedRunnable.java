/*
 * Runnable that, when run, calls advancePromotion on the owner with the index captured at
 * construction; create is a static shortcut for the constructor.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
  public final PromotionFragment owner;

  public final int index;

  public IndexedRunnable(PromotionFragment owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  public static Runnable create(PromotionFragment owner, int index) {
    return new IndexedRunnable(owner, index);
  }

  @Override
  public void run() {
    owner.advancePromotion(index);
  }
}
