/*
 * Supplies the fixed type name "native": get returns getTypeName, whose null check on a string
 * literal always passes, and create delegates to NativeTypeModule_NativeTypeFactory.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NativeTypeProvider implements Provider {
  public static NativeTypeProvider create() {
    return NativeTypeModule_NativeTypeFactory.create();
  }

  public static String getTypeName() {
    Preconditions.checkNotNull(
        "native", "Cannot return null from a non-@Nullable @Provides method");
    return "native";
  }

  @Override
  public final Object get() {
    return getTypeName();
  }
}
