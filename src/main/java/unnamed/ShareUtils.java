package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opening other screens and the store: the app's store page (to rate it), the publisher's page.
 * The market: link goes to a store app; without one the web page opens.
 */
public class ShareUtils {

    public static void launchActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void rateApp(Activity activity, String packageName) {
        openStore(activity, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static void openPublisher(Activity activity, String accountName) {
        // Searches the store for everything published under accountName.
        openStore(activity, "market://search?q=pub:" + accountName,
                "https://play.google.com/store/apps/developer?id=" + accountName);
    }

    public static void openStore(Activity activity, String marketLink, String webLink) {
        try {
            // A market: link needs a store app. Without one startActivity throws
            // ActivityNotFoundException and the web link opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketLink)));
        } catch (ActivityNotFoundException e) {
            // This second start has no catch; with nothing to open https links, the exception
            // reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)));
        }
    }
}
