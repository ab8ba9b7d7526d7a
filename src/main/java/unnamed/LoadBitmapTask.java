package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

/**
 * Loads a picture off the UI thread, sampled to about the screen size, and reports the bitmap to
 * onSuccess, or null to onFailure when it cannot be read.
 */
public class LoadBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    public Context context;
    public String path;
    public AdListenerAdapter callback;

    public LoadBitmapTask(Context context, Uri uri, AdListenerAdapter callback) {
        // A null Uri gives a null path, which ends in onFailure without any loading.
        this(context, uri == null ? null : uri.toString(), callback);
    }

    public LoadBitmapTask(Context context, String path, AdListenerAdapter callback) {
        this.context = context;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        return path == null ? null : BitmapUtils.loadBitmap(context, Uri.parse(path));
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // Runs on the UI thread. The callback must not be null.
        if (bitmap != null) {
            callback.onSuccess(bitmap);
        } else {
            // No error is passed on; null is all the listener learns.
            callback.onFailure(null);
        }
    }
}
