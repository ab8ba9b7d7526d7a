package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

public class ViewBitmaps {

    /**
     * Draws the image view as it is laid out (scale type, padding) into a bitmap of its size.
     * Before layout it falls back to the drawable's own size.
     */
    public static Bitmap getBitmap(ImageView view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            if (view.getDrawable() == null) {
                return null;
            }
            width = Math.max(1, view.getDrawable().getIntrinsicWidth());
            height = Math.max(1, view.getDrawable().getIntrinsicHeight());
            view.getDrawable().setBounds(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.getDrawable().draw(new Canvas(bitmap));
            return bitmap;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
