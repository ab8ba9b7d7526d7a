/*
 * Hands out a new DefaultService on every get call; create delegates to
 * DefaultServiceModule_GetServiceFactory.create.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultServiceProvider implements Provider {
  public static DefaultServiceProvider create() {
    return DefaultServiceModule_GetServiceFactory.create();
  }

  @Override
  public final Object get() {
    return new DefaultService();
  }
}
