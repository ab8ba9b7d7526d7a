/*
 * Provider that on each get call takes a ModuleContext from its supplier and returns the
 * ModuleValue held in it.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ModuleProvider implements Provider {
  public final Module moduleInstance;
  public final Supplier<ModuleContext> contextProvider;

  public ModuleProvider(Module module,
      Supplier<ModuleContext> contextProvider) {
    this.moduleInstance = module;
    this.contextProvider = contextProvider;
  }

  /** Returns the {@link ModuleValue} held by the given context. */
  public static ModuleValue provideModuleValue(Module instance, ModuleContext context) {
    ModuleValue moduleValue = context.moduleValue;
    // A null value throws a NullPointerException with this message, so callers never receive null.
    Preconditions.checkNotNull(moduleValue,
        "Cannot return null from a non-@Nullable @Provides method");
    return moduleValue;
  }

  /**
   * Static factory that builds a ModuleProvider the same way the constructor does.
   */
  public static ModuleProvider create(Module instance,
      Supplier<ModuleContext> contextProvider) {
    return new ModuleProvider(instance, contextProvider);
  }

  @Override
  public final Object get() {
    return provideModuleValue(moduleInstance, contextProvider.get());
  }
}
