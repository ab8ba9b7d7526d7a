/*
 * Static helpers that tint common widgets with a given color. They use tint lists on API 21 and
 * later, and older fallbacks below that. Unchecked or inactive states take the theme's
 * colorControlNormal, while the given color covers the remaining states.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;

public class WidgetTintHelper
{
    /**
     * ColorStateList picks the first entry whose states match, and a negated id matches when the
     * view lacks that state. The first two entries map to colorControlNormal. The empty third
     * entry matches anything, so the given color is the fallback.
     */
    public static ColorStateList createTintList(final Context context, final int color) {
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        states[0] = new int[] { -16842910 };
        colors[0] = ThemeColors.getAttrColor(context, R.attr.colorControlNormal);
        states[1] = new int[] { -16842919, -16842908 };
        colors[1] = ThemeColors.getAttrColor(context, R.attr.colorControlNormal);
        states[2] = new int[0];
        colors[2] = color;
        return new ColorStateList(states, colors);
    }
    
    public static void tintCheckBox(final CheckBox button, final int color) {
        // Two entries hold one state id, negated and plain, so exactly one matches:
        // colorControlNormal for the first and the given color for the second.
        final ColorStateList list = new ColorStateList(new int[][] { { -16842912 }, { 16842912 } }, new int[] { ThemeColors.getAttrColor(button.getContext(), R.attr.colorControlNormal), color });
        if (Build.VERSION.SDK_INT >= 21) {
            button.setButtonTintList(list);
        }
        else {
            // Below API 21 the appcompat check-box drawable is wrapped so DrawableCompat can tint
            // it, then set as the button.
            final Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(button.getContext(), R.drawable.abc_btn_check_material));
            DrawableCompat.setTintList(drawable, list);
            button.setButtonDrawable(drawable);
        }
    }
    
    public static void tintEditText(final EditText editText, final int color) {
        final ColorStateList tintList = createTintList(editText.getContext(), color);
        // AppCompatEditText takes the support tint on any API level. A plain EditText is tinted
        // only on API 21 and later and left unchanged below.
        if (editText instanceof AppCompatEditText) {
            ((AppCompatEditText)editText).setSupportBackgroundTintList(tintList);
        }
        else if (Build.VERSION.SDK_INT >= 21) {
            editText.setBackgroundTintList(tintList);
        }
    }
    
    /**
     * Tints the indeterminate drawable as well.
     */
    public static void tintProgressBar(final ProgressBar progressBar, final int color) {
        setProgressTint(progressBar, color, false);
    }
    
    /**
     * Passing true for skipIndeterminate leaves the indeterminate drawable as it is.
     */
    public static void setProgressTint(final ProgressBar progressBar, final int color, final boolean skipIndeterminate) {
        final ColorStateList tintList = ColorStateList.valueOf(color);
        if (Build.VERSION.SDK_INT >= 21) {
            progressBar.setProgressTintList(tintList);
            progressBar.setSecondaryProgressTintList(tintList);
            if (!skipIndeterminate) {
                progressBar.setIndeterminateTintList(tintList);
            }
        }
        else {
            // The pre-21 path uses color filters: SRC_IN, or MULTIPLY on API 10 and older. Absent
            // drawables are skipped, and the secondary progress gets no separate tint.
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            if (Build.VERSION.SDK_INT <= 10) {
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (!skipIndeterminate && progressBar.getIndeterminateDrawable() != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(color, mode);
            }
            if (progressBar.getProgressDrawable() != null) {
                progressBar.getProgressDrawable().setColorFilter(color, mode);
            }
        }
    }
    
    /**
     * Same scheme as tintCheckBox, using the appcompat radio drawable below API 21.
     */
    public static void tintRadioButton(final RadioButton button, final int color) {
        final ColorStateList list = new ColorStateList(new int[][] { { -16842912 }, { 16842912 } }, new int[] { ThemeColors.getAttrColor(button.getContext(), R.attr.colorControlNormal), color });
        if (Build.VERSION.SDK_INT >= 21) {
            button.setButtonTintList(list);
        }
        else {
            final Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(button.getContext(), R.drawable.abc_btn_radio_material));
            DrawableCompat.setTintList(drawable, list);
            button.setButtonDrawable(drawable);
        }
    }
}
