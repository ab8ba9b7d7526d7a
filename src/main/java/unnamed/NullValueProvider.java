/*
 * A Provider that ignores the holder it is built with and returns null from every get call.
 */
package unnamed;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class NullValueProvider implements Provider {
  public NullValueProvider(final VideoControllerHolder holder) {}
  
  public static NullValueProvider create(final VideoControllerHolder holder) {
    return new NullValueProvider(holder);
  }

  @Override
  public final Object get() {
	return null;
  }
}
