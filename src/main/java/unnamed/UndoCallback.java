/*
 * Receives an undo's rebuilt base bitmap, the redrawn edit bitmap and its canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface UndoCallback {
    void onResult(Bitmap undoBitmap, Bitmap editBitmap, Canvas drawCanvas);
}
