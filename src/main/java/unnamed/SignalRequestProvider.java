package unnamed;

import java.util.concurrent.TimeUnit;

public final class SignalRequestProvider implements ig3 {
  public final ug3<hu2> clientProvider;
  public final ug3<ve2> signalsProvider;
  public final ug3<wj1> configProvider;

  public SignalRequestProvider(
      ug3<hu2> clientProvider,
      ug3<ve2> signalsProvider,
      ug3<wj1> configProvider) {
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
    // The timeout is read from the s2 flag on every get() and applied in seconds; the future from
    // f() is returned as a c03.
    y04<Integer> timeoutFlag = n14.s2;
    tt2 future = request.a(fx3.e().c(timeoutFlag).intValue(), TimeUnit.SECONDS).f();
    og3.b(future, "Cannot return null from a non-@Nullable @Provides method");
    return (c03) future;
  }
}
