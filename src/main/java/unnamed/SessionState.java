package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Process-wide editor state shared through a lazily created singleton.
 */
public class SessionState {
    public static SessionState instance;
    public GridItem backgroundInfo;
    public Uri sourceUri;
    public Uri cropUri;
    public File cacheFile;
    public String cachePath;
    public String currentPath;
    public SelectedPhoto selectedItem = null;
    public EditorSettings settings = new EditorSettings();
    public int width = 0;
    public int height = 0;
    public int size = 0;
    public EditHistory history = new EditHistory();

    /**
     * Not synchronized; intended for use from a single thread.
     */
    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    /**
     * A zero width means unset and falls back to a 4:3 width from the base size, e.g. base 600
     * gives 800.
     */
    public int computeWidth(Activity app) {
        return width == 0 ? ScreenUtils.getScreenWidth(app) * 4/3 : width;
    }

    /**
     * Zero means unset; falls back to the base size.
     */
    public int computeHeight(Activity app) {
        return height == 0 ? ScreenUtils.getScreenWidth(app) : height;
    }

    public int computeSize(Activity app) {
        return size == 0 ? ScreenUtils.getScreenWidth(app) : size;
    }

    // Colour-splash helpers and the state its screens share.
    /** Colour source kept from the first splash session on the current photo. */
    public static Bitmap savedBitmap;
    /** Colour source kept from the first shape session on the current photo. */
    public static Bitmap sharedBitmap;
    public static boolean shouldSave;
    public static boolean showExitConfirm;
    public static int configValue;

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Shrinks the bitmap so its longer side is at most maxSide; a smaller one is returned as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float maxSide, boolean filter) {
        if (bitmap == null) {
            return null;
        }
        float scale = maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), filter);
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps the image at least
     * reqWidth x reqHeight.
     */
    public static Bitmap decodeSampled(File file, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= reqWidth && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Turns the bitmap upright as the file's EXIF orientation says; null stays null. */
    public static Bitmap rotateByExif(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return null;
        }
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A copy of the bitmap multiplied by color, so a grey image takes that colour's tones. */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** top drawn over bottom, in a new bitmap of bottom's size. */
    public static Bitmap mergeBitmaps(Bitmap bottom, Bitmap top) {
        Bitmap result = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bottom, 0, 0, null);
        canvas.drawBitmap(top, 0, 0, null);
        return result;
    }

    /** Writes PNG for a .png file, JPEG otherwise; false when the image could not be written. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean written = bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A new file in the public Pictures/<app name> folder, or null if the folder can't be made. */
    public static File createOutputFile(Activity activity) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static File createPictureFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** The colour-splash editor's private work file. */
    public static File createWorkFile(Activity activity) {
        return new File(activity.getCacheDir(), "colorsplash_work.png");
    }
}
