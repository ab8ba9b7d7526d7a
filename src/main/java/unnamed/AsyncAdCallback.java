/*
 * Ad callback whose b() hands its work to the given executor. On that thread it offers a wrapped
 * completion callback to adRunner.W3, and runs the callback itself when W3 returns false or throws
 * RemoteException. The other overrides do nothing or return 0 or null.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzuk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncAdCallback extends lf1 {

  public final Runnable onComplete;
  public final qj0 adRunner;
  public final Executor executor;

  public AsyncAdCallback(lh1 parent, qj0 adRunner, Runnable onComplete, Executor executor) {
    super(parent);
    this.adRunner = adRunner;
    this.onComplete = onComplete;
    this.executor = executor;
  }

  @Override
  public final void b() {
    // The completion Runnable sits in an AtomicReference that vg1 is built around, so the remote
    // side and the fallback path below both go through the same holder.
    AtomicReference<Runnable> notifyOnce = new AtomicReference<>(onComplete);
    Runnable callbackForUpdate = new vg1(notifyOnce);
    executor.execute(
      () -> {
        // Run the callback directly when the remote side declines it or the call fails.
        try {
          if (!adRunner.W3(qe0.a2(callbackForUpdate))) {
            callbackForUpdate.run();
          }
        } catch (RemoteException remoteException) {
          callbackForUpdate.run();
        }
      }
    );
  }

  @Override
  public final void g(ViewGroup adView, zzuk nativeAdOptions) {}

  @Override
  public final int j() {
    return 0;
  }

  @Override
  public final iz3 f() {
    return null;
  }

  @Override
  public final gq2 h() {
    return null;
  }

  @Override
  public final View i() {
    return null;
  }

  @Override
  public final void k() {}

}
