package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The bundle arrives through the returned ListenableFuture, not on return.
 */
public interface BundleFetcher {
    /**
     * @param context passed in from activity, use it to access app assets
     * @return a future that returns a bundle of data
     */
    ListenableFuture<Bundle> fetchBundle(Context context);
}
