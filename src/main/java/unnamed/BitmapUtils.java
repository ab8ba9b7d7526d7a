package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the bitmap as a PNG into the app's cache folder and returns its file Uri, so an
     * edited layer can be handed to screens that take a Uri.
     */
    public static Uri createImageUri(Context context, Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("no bitmap");
        }
        // A time-stamped name gives every call a new file; nothing here deletes old ones.
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return Uri.fromFile(file);
    }

    /**
     * Loads the picture at about screen size, or returns null when it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, Uri uri) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Any failure, including an undecodable picture, becomes null, so callers must check.
        try {
            return BitmapLoader.loadScaled(context, uri, metrics.widthPixels, metrics.heightPixels);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scales to the given width, keeping the aspect ratio (a 2000x1500 bitmap to 1080 gives
     * 1080x810). With recycle set the source is freed once a new bitmap was made.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, boolean recycle) {
        // Returns the same object for null, a non-positive width or an unchanged width, so callers
        // cannot count on getting a new bitmap.
        if (bitmap == null || bitmap.getWidth() == width || width <= 0) {
            return bitmap;
        }
        // Math.max keeps at least one row. For example, 1000x1 scaled to 100 would otherwise round
        // 0.1 down to 0.
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap may hand back the source itself, and recycling it then would free the
        // result.
        if (recycle && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
