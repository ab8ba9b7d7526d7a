// Stand-in for the ananas image editor's BrightnessView (not served): shows the bitmap with a preview
// of a brightness level; the level is applied to the bitmap by BitmapEffects.adjustBrightness.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BrightnessView extends ImageView {
    public float bright;

    public BrightnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public float getBright() {
        return bright;
    }

    public void setBright(float bright) {
        this.bright = bright;
        setColorFilter(brightnessFilter(bright));
    }

    /** Moves every colour channel by the brightness level times BRIGHTNESS_STEP. */
    public static ColorMatrixColorFilter brightnessFilter(float bright) {
        float offset = bright * BRIGHTNESS_STEP;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0}));
    }

    /** Channel change per brightness unit; the same step BitmapEffects.adjustBrightness uses. */
    public static final float BRIGHTNESS_STEP = 25f;
}
