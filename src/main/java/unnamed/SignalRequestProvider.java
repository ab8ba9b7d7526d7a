/*
 * Provider that builds a GENERATE_SIGNALS request from the hu2 client, the wj1 config's b() value
 * and the ve2 signals, then returns the resulting future as a c03. Each get() pulls fresh values
 * from all three suppliers.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SignalRequestProvider implements Provider {
  public final Supplier<hu2> clientProvider;
  public final Supplier<ve2> signalsProvider;
  public final Supplier<wj1> configProvider;

  public SignalRequestProvider(
      Supplier<hu2> clientProvider,
      Supplier<ve2> signalsProvider,
      Supplier<wj1> configProvider) {
    this.clientProvider = clientProvider;
    this.signalsProvider = signalsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    st2 client = clientProvider.get();
    ve2 signals = signalsProvider.get();
    wj1 config = configProvider.get();
    yt2 request = client.b(iu2.GENERATE_SIGNALS, config.b()).b(signals);
    FlagKey<Integer> timeoutFlag = n14.s2;
    // The timeout comes from the n14.s2 flag, is read on every call and is applied in seconds.
    tt2 future = request.a(FlagStore.getInstance().get(timeoutFlag).intValue(), TimeUnit.SECONDS).f();
    Preconditions.checkNotNull(future, "Cannot return null from a non-@Nullable @Provides method");
    return (c03) future;
  }
}
