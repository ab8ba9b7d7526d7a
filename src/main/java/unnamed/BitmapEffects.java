package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;

public class BitmapEffects {

    /**
     * Returns a copy with every colour channel moved by the brightness level, the same change
     * BrightnessView previews (level 2 adds 2 * BRIGHTNESS_STEP).
     */
    public static Bitmap adjustBrightness(Bitmap source, float bright) {
        Paint paint = new Paint();
        paint.setColorFilter(BrightnessView.brightnessFilter(bright));
        // The result is always ARGB_8888 whatever the source's config, and the source is not
        // changed.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // The brightness filter acts while drawing, so each pixel is adjusted once.
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
