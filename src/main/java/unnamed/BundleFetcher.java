package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The bundle arrives through the returned AsyncResult, not on return.
 */
public interface BundleFetcher {
    /**
     * @param context passed in from activity, use it to access app assets
     * @return a future that returns a bundle of data
     */
    AsyncResult<Bundle> fetchBundle(Context context);
}
