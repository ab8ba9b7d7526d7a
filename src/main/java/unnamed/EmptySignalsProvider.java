package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Implementation of {@link SignalsProvider} that returns no signals. */
public final class EmptySignalsProvider implements SignalsProvider {
    @Override
    public final ListenableFuture<Bundle> getSignals(Context context) {
        // Always an already completed future with an empty bundle, so callers never wait.
        return FutureUtils.immediateFuture(new Bundle());
    }
}
