/*
 * Builds a new ContextService on every get call from three suppliers, reading the context, the
 * zzazo value and the AdSettings each time, in that order. Nothing is cached, so every call reads
 * all three suppliers again and returns a separate instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import javax.inject.Provider;

public final class ContextServiceFactory2 implements Provider {
  public final Supplier<Context> contextProvider;

  public final Supplier<zzazo> configProvider;

  public final Supplier<AdSettings> settingsProvider;

  public ContextServiceFactory2(
      Supplier<Context> contextProvider,
      Supplier<zzazo> configProvider,
      Supplier<AdSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new ContextService(
        contextProvider.get(),
        configProvider.get(),
        settingsProvider.get());
  }
}
