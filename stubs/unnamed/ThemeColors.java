// Stand-in for material-dialogs' DialogUtils (renamed): getAttrColor resolves a colour attribute of
// the context's theme (0 where the theme has none).
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeColors {
    public static int getAttrColor(Context context, int attr) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }
}
