/*
 * Loads a MediaStore thumbnail of kind 1 (MINI_KIND) for an image id and rotates it by the given
 * angle. The rotated copy replaces the original, and the original is recycled when a new bitmap
 * was made.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

public class ThumbnailHelper {
    public static Bitmap getThumbnail(Context ctx, long origId, int angle) {
        Bitmap bmp = MediaStore.Images.Thumbnails.getThumbnail(ctx.getContentResolver(), origId, 1, null);
        if (bmp == null) {
            return null;
        }
        Bitmap rotated = rotateBitmap(bmp, angle);
        if (rotated != null) {
            // createBitmap may return the source itself, so recycling only when the two differ
            // keeps the returned bitmap usable.
            if (rotated != bmp) {
                bmp.recycle();
                bmp = rotated;
            } else {
                bmp = rotated;
            }
        }
        return bmp;
    }

    public static Bitmap rotateBitmap(Bitmap bmp, int angle) {
        Matrix mat = new Matrix();
        if (angle == 90) {
            mat.postRotate(90.0f);
        } else if (angle == 180) {
            mat.postRotate(180.0f);
        } else if (angle == 270) {
            mat.postRotate(270.0f);
        }
        // Null signals no rotation for angle 0; any other angle outside 90, 180 and 270, such as
        // 45, still makes a copy with an identity matrix.
        if (angle == 0) {
            return null;
        }
        Bitmap dstBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mat, true);
        return dstBmp;
    }
}
