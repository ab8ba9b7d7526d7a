// Stand-in for a renamed Google Mobile Ads signals provider.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface SignalsProvider {
    ListenableFuture<Bundle> getSignals(Context context);
}
