package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoEditorActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Takes a picture of the given view cut to the ratio, writes it to the cache folder and opens the
 * layer editor on it (the editor picks the photo up from SessionState.sourceUri when it resumes).
 */
public class SaveForEditorTask extends AsyncTask<Void, Void, Uri> implements DialogInterface.OnCancelListener {
    public Activity activity;
    public View view;
    public AspectRatio ratio;
    public Bitmap bitmap;
    public LoadingDialog progressHelper;

    public SaveForEditorTask(Activity activity, View view, AspectRatio ratio) {
        this.activity = activity;
        this.view = view;
        this.ratio = ratio;
        this.progressHelper = new LoadingDialog(activity);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Cancelling the dialog calls onCancel, which cancels this task. onPostExecute then does
        // not run, so the editor is not opened.
        this.progressHelper.show(this);
        // The view is drawn on the UI thread; only the cropping and writing run in the background.
        this.bitmap = ViewUtils.captureView(this.view);
    }

    @Override
    public Uri doInBackground(Void... params) {
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        // Height over width: 3:4 is a portrait 4/3, 4:3 a landscape 3/4.
        float heightRatio = this.ratio == AspectRatio.R3_4 ? 4f / 3f : this.ratio == AspectRatio.R4_3 ? 3f / 4f : 1f;
        // E.g. 1080x1920 at 3:4: 1920 > 1440, so the height becomes 1440. A 1080x1200 capture
        // keeps its height, and its width becomes 900.
        if (height > width * heightRatio) {
            height = Math.round(width * heightRatio);
        } else {
            width = Math.round(height / heightRatio);
        }
        // Centered crop: for the 1080x1920 case the top offset is (1920 - 1440) / 2 = 240.
        Bitmap cut = Bitmap.createBitmap(this.bitmap, (this.bitmap.getWidth() - width) / 2, (this.bitmap.getHeight() - height) / 2, width, height);
        try {
            // The timestamp name makes every capture a new file.
            File file = new File(this.activity.getCacheDir(), "editor_" + System.currentTimeMillis() + ".png");
            FileOutputStream output = new FileOutputStream(file);
            cut.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.close();
            return Uri.fromFile(file);
        } catch (Exception e) {
            // Any failure returns null, and no editor is opened.
            return null;
        }
    }

    @Override
    public void onPostExecute(Uri uri) {
        super.onPostExecute(uri);
        this.progressHelper.dismiss();
        if (uri != null) {
            // Set before the editor starts, so it finds the photo when it resumes.
            SessionState.getInstance().sourceUri = uri;
            this.activity.startActivity(new Intent(this.activity, MRAE_PhotoEditorActivity.class));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        cancel(true);
    }
}
