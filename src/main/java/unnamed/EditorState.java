package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * The colour-splash editor's bitmaps as they pass between the host and its tool screens. The
 * bitmap on show stays in memory; a tool's result is also written to the work file, from which
 * the host reloads it.
 */
public class EditorState {
    public static File currentFile;
    public static String lastPicturePath;
    public static Bitmap previewBitmap;
    public static Bitmap collageBitmap;
    public static Bitmap originalBitmap;

    public static void setPreviewBitmap(Bitmap bitmap) {
        previewBitmap = bitmap;
    }

    public static void setCollageBitmap(Activity activity, Bitmap bitmap) {
        collageBitmap = bitmap;
    }

    public static void setOriginalBitmap(Activity activity, Bitmap bitmap) {
        originalBitmap = bitmap;
    }

    /** The bitmap the host shows, which the tools edit and the save screen writes out. */
    public static Bitmap getBitmap(Activity activity) {
        // This is the same field that setPreviewBitmap and saveBitmap assign, so either call
        // changes what the tools edit.
        return previewBitmap;
    }

    /** The bitmap a collage screen handed over with setCollageBitmap. */
    public static Bitmap loadSavedBitmap(Activity activity) {
        return collageBitmap;
    }

    /**
     * This only replaces the in-memory bitmap; nothing reaches the work file, unlike
     * saveResultBitmap.
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        previewBitmap = bitmap;
    }

    /** Writes a tool's result to the work file; does nothing when there is no work file or no bitmap. */
    public static void saveResultBitmap(Activity activity, Bitmap bitmap) {
        if (currentFile != null && bitmap != null) {
            SessionState.saveBitmap(bitmap, currentFile);
        }
    }

    /** The last result written to the work file, or null if there is none. */
    public static Bitmap loadBitmapFromFile(Activity activity) {
        if (currentFile == null || !currentFile.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bitmap is decoded mutable so a tool can draw on it directly. decodeFile returns null
        // for an unreadable file.
        options.inMutable = true;
        return BitmapFactory.decodeFile(currentFile.getAbsolutePath(), options);
    }

    public static InfoState loadInfoState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("splash_info", Context.MODE_PRIVATE);
        // Null means never saved, which is distinct from a stored false.
        if (!prefs.contains("shown")) {
            return null;
        }
        InfoState infoState = new InfoState();
        infoState.shown = prefs.getBoolean("shown", false);
        return infoState;
    }

    public static void saveInfoState(InfoState infoState, Context context) {
        // apply() writes in the background; reads through the same preferences see the new value
        // at once.
        context.getSharedPreferences("splash_info", Context.MODE_PRIVATE).edit().putBoolean("shown", infoState.shown).apply();
    }
}
