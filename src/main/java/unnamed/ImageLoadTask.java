/*
 * Loads a bitmap from a URI off the main thread while a loading dialog is shown, then puts the
 * result into one or two image views. onPreExecute shows the dialog with this task as its cancel
 * listener, and doInBackground loads the bitmap. onPostExecute dismisses the dialog and applies
 * each view's own scale type. Cancelling the dialog cancels the task.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> implements DialogInterface.OnCancelListener {
    public Activity activity;
    public ImageView image;
    public Uri imgUri;
    public LoadingDialog progressHelper;
    public ImageView.ScaleType scaleType1;
    public ImageView.ScaleType scaleType2;
    public ImageView secondaryImage;

    public ImageLoadTask(Activity activity, Uri uri, ImageView image, ImageView secondaryImage, ImageView.ScaleType scaleType1, ImageView.ScaleType scaleType2) {
        this.activity = activity;
        this.imgUri = uri;
        this.image = image;
        this.secondaryImage = secondaryImage;
        this.scaleType1 = scaleType1;
        this.scaleType2 = scaleType2;
        this.progressHelper = new LoadingDialog(this.activity);
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        return BitmapUtils.loadBitmap(this.activity, this.imgUri);
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        this.progressHelper.dismiss();
        // A null bitmap leaves both views as they were, and each view is optional and skipped when
        // null.
        if (bitmap != null) {
            if (this.image != null) {
                this.image.setScaleType(this.scaleType1);
                this.image.setImageBitmap(bitmap);
            }
            if (this.secondaryImage != null) {
                this.secondaryImage.setScaleType(this.scaleType2);
                this.secondaryImage.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Passing true lets the background load be interrupted, and once cancelled, onCancelled
        // runs instead of onPostExecute.
        cancel(true);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Registering this task as the listener ties dialog cancellation to onCancel.
        this.progressHelper.show(this);
    }
}
