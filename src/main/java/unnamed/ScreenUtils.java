/*
 * Reads the current display metrics from the context's resources. dpToPx scales by density and
 * rounds, e.g. 10 dp at density 2.75 is 27.5, which rounds to 28. The other two methods return the
 * raw pixel width and height.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures in pixels.
 */
public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
