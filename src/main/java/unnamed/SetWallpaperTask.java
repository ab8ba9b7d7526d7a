/*
 * Works in three steps: onPreExecute shows the loading dialog on the UI thread, doInBackground
 * decodes the whole file and hands the bitmap to WallpaperManager, and onPostExecute hides the
 * dialog and shows a success or failure toast.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;
import java.io.FileInputStream;

/**
 * Sets the photo file as the device wallpaper off the UI thread and tells the user how it went.
 */
public class SetWallpaperTask extends AsyncTask<Void, Void, Boolean> {
    public Activity activity;
    public File file;
    public LoadingDialog loadingDialog;

    public SetWallpaperTask(Activity activity, File file) {
        this.activity = activity;
        this.file = file;
        // The dialog is created in the constructor so that it already exists when onPreExecute
        // shows it.
        this.loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public void onPreExecute() {
        loadingDialog.showLoading();
    }

    @Override
    public Boolean doInBackground(Void... params) {
        try {
            FileInputStream in = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            // decodeStream returns null for a file it cannot decode as an image, and that counts
            // as a failure just like a thrown exception.
            if (bitmap == null) {
                return false;
            }
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean done) {
        loadingDialog.dismiss();
        Toast.makeText(activity, done ? R.string.wallpaper_set : R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
    }
}
