package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from a string or a string resource; showMessage shows a longer one.
 */
public class ToastUtils {

    public static void showToast(Context context, int resId) {
        // resId must name a string resource, or makeText throws Resources.NotFoundException.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        // Same as showToast but with LENGTH_LONG.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
