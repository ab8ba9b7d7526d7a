package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoDetailActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves an editor's result: the given bitmap, or a picture of the given view taken when the task
 * starts. The file is PNG or JPG as the settings say (PNG when png is asked for), written to
 * outputPath or else to the app's photo folder, where the media scanner is told of it. With a
 * callback the file's Uri goes to onSuccess (null to onFailure); without one the saved photo is
 * shown in the photo detail screen.
 */
public class SaveImageTask extends AsyncTask<Void, Void, File> {
    public Activity activity;
    public View view;
    public Bitmap bitmap;
    public String outputPath;
    public boolean png;
    public AdListenerAdapter callback;
    public LoadingDialog loadingDialog;

    public SaveImageTask(Activity activity, View view, AdListenerAdapter callback) {
        this(activity, (Bitmap) null, null, false, callback);
        // The bitmap stays null here; onPreExecute captures the view.
        this.view = view;
    }

    public SaveImageTask(Activity activity, Bitmap bitmap, AdListenerAdapter callback) {
        this(activity, bitmap, null, false, callback);
    }

    public SaveImageTask(Activity activity, Bitmap bitmap, boolean png, AdListenerAdapter callback) {
        this(activity, bitmap, null, png, callback);
    }

    public SaveImageTask(Activity activity, Bitmap bitmap, String outputPath, boolean png, AdListenerAdapter callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.outputPath = outputPath;
        // A png request or the PNG setting gives PNG. false does not force JPG.
        this.png = png || PhotoPrefs.isPng();
        this.callback = callback;
        this.loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public void onPreExecute() {
        loadingDialog.showLoading();
        if (view != null) {
            // The view is drawn on the UI thread before the background work starts.
            bitmap = ViewUtils.captureView(view);
        }
    }

    @Override
    public File doInBackground(Void... params) {
        // A failed or missing capture reports failure.
        if (bitmap == null) {
            return null;
        }
        File file;
        if (outputPath != null) {
            file = new File(outputPath);
        } else {
            // The extension matches the format chosen below. The timestamp keeps names distinct.
            file = new File(StorageUtils.getOutputDirectory(), "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless and ignores the quality value; JPEG is written at 95.
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 95, out);
            } finally {
                // Closed even when compress throws.
                out.close();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(File file) {
        loadingDialog.dismiss();
        if (file == null) {
            if (callback != null) {
                callback.onFailure(null);
            } else {
                Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Only files in the app's photo folder are announced to the media scanner. Files at
        // outputPath are not.
        if (outputPath == null) {
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        }
        if (callback != null) {
            callback.onSuccess(Uri.fromFile(file));
            return;
        }
        // Stored before the detail screen starts so that screen can show the saved file.
        SessionState.getInstance().cacheFile = file;
        activity.startActivity(new Intent(activity, MRAE_PhotoDetailActivity.class));
    }
}
