package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

import java.util.ArrayList;

/**
 * Drops the last stroke of the splash editor and redraws the edit bitmap from the untouched base:
 * the older strokes come baked into undoBitmap (rebuilt only when their number changes), the last
 * 10 are replayed on top.
 */
public class UndoTask extends AsyncTask<Void, Void, Bitmap> {
    public UndoCallback callback;
    public Bitmap undoBitmap;
    public ArrayList<StrokeRecord> history;
    public int undoCount;
    public Bitmap editBitmap;
    public Canvas drawCanvas;
    public ImageView imageView;
    public ColorSplash_SplashActivity activity;

    public UndoTask(UndoCallback callback, Bitmap undoBitmap, ArrayList<StrokeRecord> history, int undoCount, Bitmap editBitmap,
                    ColorSplash_SplashActivity.FilterAdapter filterAdapter, Canvas drawCanvas, ImageView imageView, ColorSplash_SplashActivity activity) {
        this.callback = callback;
        this.undoBitmap = undoBitmap;
        this.history = history;
        this.undoCount = undoCount;
        this.editBitmap = editBitmap;
        this.drawCanvas = drawCanvas;
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public Bitmap doInBackground(Void... voids) {
        // With nothing to undo, the null result makes onPostExecute do nothing.
        if (history.isEmpty()) {
            return null;
        }
        // The stroke is removed from the same list the editor holds.
        history.remove(history.size() - 1);
        // The baked image holds every stroke except the last 10. For example, with 14 strokes left
        // it must hold 4, so it is rebuilt unless undoCount is 4.
        if (undoBitmap == null || Math.max(0, history.size() - 10) != undoCount) {
            // Null once no stroke is left; the plain base is used then.
            undoBitmap = activity.renderHistory();
        }
        // Drawing the base over the whole edit bitmap wipes the strokes drawn before.
        drawCanvas.drawBitmap(undoBitmap != null ? undoBitmap : activity.baseBitmap, 0, 0, null);
        // Replays from the first stroke not baked in (0 when starting from the plain base) up to
        // the newest.
        activity.replayStrokes(editBitmap, undoBitmap != null ? activity.undoCount : 0, history.size());
        return editBitmap;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        if (result == null) {
            return;
        }
        // Runs on the UI thread, so the view and the options menu can be updated here.
        imageView.setImageBitmap(result);
        imageView.invalidate();
        activity.invalidateOptionsMenu();
        // The callback receives the possibly rebuilt undoBitmap so the editor keeps using it.
        callback.onResult(undoBitmap, result, drawCanvas);
    }
}
