/*
 * Runs one EffectApplier effect over up to two bitmaps on a background thread and then hands both
 * results to a listener. AsyncTask calls onPreExecute first, which creates the loading dialog and
 * registers this task as its cancel listener. Then doInBackground replaces each non-null bitmap
 * with its processed version, and onPostExecute dismisses the dialog and reports the results.
 * Cancelling the dialog cancels the task.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;

public class BitmapProcessingTask extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {
    public interface ResultListener {
        void onResult(Bitmap firstBitmap, Bitmap secondBitmap);
    }
    public LoadingDialog progressDialog;
    public Context context;
    public Bitmap firstBitmap;
    public Bitmap secondBitmap;
    public EffectApplier.Effect transform;
    public ResultListener callback;

    public BitmapProcessingTask(Context context, Bitmap firstBitmap, Bitmap secondBitmap, EffectApplier.Effect transform, ResultListener callback) {
        this.context = context;
        this.firstBitmap = firstBitmap;
        this.secondBitmap = secondBitmap;
        this.transform = transform;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... params) {
        // A null bitmap is skipped and reaches the listener as null. For example, with only
        // firstBitmap set, the result is (processed first, null).
        if (firstBitmap != null) {
            firstBitmap = EffectApplier.applyEffect(firstBitmap, transform);
        }
        if (secondBitmap != null) {
            secondBitmap = EffectApplier.applyEffect(secondBitmap, transform);
        }

        return null;
    }

    public void onPostExecute(Void voidResult) {
        super.onPostExecute(voidResult);
        // Relies on onPreExecute having created progressDialog; AsyncTask always runs onPreExecute
        // before this method.
        progressDialog.dismiss();
        callback.onResult(firstBitmap, secondBitmap);
    }

    public void onCancel(DialogInterface dialog) {
        // Passing true allows the running worker thread to be interrupted. Once the task is
        // cancelled, AsyncTask calls onCancelled instead of onPostExecute, so the listener is not
        // called.
        cancel(true);
    }

    public void onCancelled() {
        super.onCancelled();
    }

    public void onPreExecute() {
        super.onPreExecute();

        progressDialog = new LoadingDialog(context);
        progressDialog.setOnCancelListener(this);
    }
}
