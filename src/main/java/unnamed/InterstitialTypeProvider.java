/*
 * Supplies the fixed type name "interstitial": get returns getTypeName, whose null check on a
 * string literal always passes, and create delegates to
 * InterstitialTypeModule_InterstitialTypeFactory.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InterstitialTypeProvider implements Provider {
  public static InterstitialTypeProvider create() {
    return InterstitialTypeModule_InterstitialTypeFactory.create();
  }

  public static String getTypeName() {
    Preconditions.checkNotNull(
        "interstitial", "Cannot return null from a non-@Nullable @Provides method");
    return "interstitial";
  }

  @Override
  public final Object get() {
    return getTypeName();
  }
}
