package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Bitmap loading for style images from assets or downloads.
 */
public class AssetBitmapUtils {

    /**
     * Decodes a style image: an absolute path is a downloaded file, anything else a path under
     * assets/ (e.g. "data/circle.mask.png"). Returns null when it cannot be read.
     */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        try {
            // A leading "/" alone decides between the file system and assets.
            InputStream input = path.startsWith("/") ? new FileInputStream(path) : context.getAssets().open(path);
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                // The stream is closed even when decoding throws.
                input.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
