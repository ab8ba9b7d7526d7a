/*
 * Runs the colour splash flow on Robolectric with native graphics. A home-screen mode button opens
 * the photo picker, picking the photo starts the editor, and the editor opens the splash or shape
 * tool. Accepting a tool's work leaves the result in EditorState and returns to the editor, which
 * leads on to saving, sharing and an upload to a local server. Before each test a 200×120 solid
 * red PNG is written to the public DCIM folder, and a stub provider reports it as the only image,
 * so every check reads known pixels: RED means the colour was kept, equal channels mean grey.
 * Strokes are touch events mapped through the tool's image matrix, so they land on chosen bitmap
 * rows.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.ColorSplash_HomeActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.ColorSplash_ShareFromGalleryActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.activity.ColorSplash_AllPhotosActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.activity.ColorSplash_SaveShareImageActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.ContentServer;
import unnamed.ApiEndpoints;
import unnamed.EditorState;
import unnamed.SessionManager;

/** J21-J25: pick a photo, splash it with brush / eraser / undo, shape splash, save and share, view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorSplashTest {
    /**
     * The three channels differ, so isGrey is false for this colour.
     */
    static final int RED = Color.rgb(220, 30, 30);
    File photo;

    /** The system's media store as the picker queries it: one bucket holding the made photo. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; makePhoto sets the path before
         * registering it.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI and selection and returns the same single row, so the album list and the
         * album's contents both show this photo; MatrixCursor.addRow throws unless the projection
         * has exactly six columns in the order of these values.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{path, 1L, "Camera", 7, 1L, 0});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void makePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // Runs AsyncTask work at once on the calling thread, so background loads are done before
        // the next step.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Robolectric keeps the public folders outside its external storage root, and FileProvider
        // caches its roots across tests: put the root above the public folders and drop the cache.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // The cached roots are rebuilt on next use against the storage root set just above.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Pixel (100, 60) is the centre the strokes cross, while (100, 5) and (5, 5) lie near the
        // edges and stay outside them.
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(RED);
        photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photo.png");
        photo.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(photo);
        // PNG is lossless, so decoding the file gives back exactly RED.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        MediaStoreProvider.path = photo.getPath();
        // "media" is the authority of MediaStore content URIs, so the picker's queries reach the
        // stub.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each start can be checked only
     * once; an activity that started nothing fails with a NullPointerException.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Grey means all three channels are equal: RED fails, and any greyscale pixel passes.
     */
    static boolean isGrey(int pixel) {
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    /** Home -> mode button -> picker -> album -> photo: the editor, opened with the picked file. */
    Intent pickPhoto(int modeButton) {
        ColorSplash_HomeActivity home = Robolectric.buildActivity(ColorSplash_HomeActivity.class).setup().get();
        home.findViewById(modeButton).performClick();
        ColorSplash_AllPhotosActivity picker = Robolectric.buildActivity(ColorSplash_AllPhotosActivity.class, next(home, ColorSplash_AllPhotosActivity.class)).setup().get();
        idle();
        GridView grid = picker.findViewById(R.id.gridView);
        // The first click opens the only album; the second picks the photo in it, because the stub
        // returns the same row to both queries.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        return next(picker, ColorSplash_EditorMainPhoto.class);
    }

    /** The editor opens the tool the home screen's mode asks for. */
    <T extends Activity> T openTool(int modeButton, Class<T> tool) {
        // The editor opens the tool at once from its own intent, so the tool is built straight
        // from the editor's next started activity.
        ColorSplash_EditorMainPhoto editor = Robolectric.buildActivity(ColorSplash_EditorMainPhoto.class, pickPhoto(modeButton)).setup().get();
        T activity = Robolectric.buildActivity(tool, next(editor, tool)).setup().get();
        idle();
        return activity;
    }

    /**
     * Reads through the content resolver, so a FileProvider URI is read the way a receiving app
     * would read it.
     */
    static byte[] read(Uri uri) throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            bytes.write(b);
        }
        in.close();
        return bytes.toByteArray();
    }

    /** Drags a finger along the bitmap row y from x1 to x2, in screen coordinates of the view. */
    static void stroke(View view, Matrix imageMatrix, float x1, float x2, float y) {
        float[] pts = {x1, y, x2, y};
        // mapPoints works in place, turning bitmap coordinates into view coordinates: with a scale
        // of 2 and no translation, (40, 60) becomes (80, 120).
        imageMatrix.mapPoints(pts);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pts[0], pts[1], 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves in equal steps: from bitmap x 40 to 160 they pass 52, 64, … 160, so the
            // brush covers the whole span without gaps.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, pts[0] + (pts[2] - pts[0]) * i / 10, pts[1], 0));
        }
        // Under a scale-and-translate matrix pts[3] equals pts[1], so the stroke stays on one row.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, pts[2], pts[3], 0));
    }

    @Test
    public void pickingAPhotoOpensTheEditorWithIt() {
        Intent intent = pickPhoto(R.id.viewColor);
        assertEquals(photo.getPath(), intent.getStringExtra("arg_picture_path"));
        Robolectric.buildActivity(ColorSplash_EditorMainPhoto.class, intent).setup();
        // Width 200 and a red centre show the editor holds the picked photo at its own size.
        Bitmap shown = EditorState.getBitmap(null);
        assertEquals(200, shown.getWidth());
        assertEquals(RED, shown.getPixel(100, 60));
    }

    @Test
    public void brushStrokeRestoresColourOnlyUnderItAndUndoRemovesIt() {
        ColorSplash_SplashActivity splash = openTool(R.id.viewColor, ColorSplash_SplashActivity.class);
        // The splash tool opens with the whole image greyed.
        assertTrue(isGrey(splash.editBitmap.getPixel(100, 60)));
        stroke(splash.mainImageView, splash.imageMatrix, 40, 160, 60);
        assertEquals(RED, splash.editBitmap.getPixel(100, 60));
        // Row 5 lies 55 pixels above the stroke, outside the brush.
        assertTrue(isGrey(splash.editBitmap.getPixel(100, 5)));

        shadowOf(splash).clickMenuItem(R.id.undo);
        idle();
        assertTrue(isGrey(splash.editBitmap.getPixel(100, 60)));
        // Undo greys the stroke again and removes its entry from strokeHistory.
        assertEquals(0, splash.strokeHistory.size());
    }

    @Test
    public void eraserPaintsGreyBackOverColour() {
        ColorSplash_SplashActivity splash = openTool(R.id.viewColor, ColorSplash_SplashActivity.class);
        stroke(splash.mainImageView, splash.imageMatrix, 20, 180, 60);
        RecyclerView tools = splash.findViewById(R.id.rvDispersionFilters);
        // Tool position 1 is the eraser, recorded as mode 1 in the stroke history.
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        stroke(splash.mainImageView, splash.imageMatrix, 100, 180, 60);
        // The colour was painted from x 20 to 180 and then erased from 100 to 180, so x 50 stays
        // red and x 140 is grey again.
        assertEquals(RED, splash.editBitmap.getPixel(50, 60));
        assertTrue(isGrey(splash.editBitmap.getPixel(140, 60)));
        assertEquals(1, splash.strokeHistory.get(1).mode);
    }

    @Test
    public void customToolPaintsTheChosenTintAtItsSliderSize() {
        ColorSplash_SplashActivity splash = openTool(R.id.viewColor, ColorSplash_SplashActivity.class);
        RecyclerView tools = splash.findViewById(R.id.rvDispersionFilters);
        tools.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 opens a colour dialog; the positive button accepts the colour it holds.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        splash.customColorSeekBar.setProgress(10);
        // setProgress does not call onStopTrackingTouch, so the listener is called here to make
        // the tool take size 10.
        shadowOf(splash.customColorSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(splash.customColorSeekBar);
        stroke(splash.mainImageView, splash.imageMatrix, 40, 160, 60);
        int tinted = splash.editBitmap.getPixel(100, 60);
        assertTrue(Color.red(tinted) > Color.green(tinted) && Color.green(tinted) > Color.blue(tinted));
        // Row 68 is 8 pixels below the stroke; grey there shows the size-10 brush does not reach
        // it.
        assertTrue(isGrey(splash.editBitmap.getPixel(100, 68)));
        assertEquals(3, splash.strokeHistory.get(0).mode);
    }

    @Test
    public void shapeSplashKeepsColourInsideTheShapeAndInvertedOutside() {
        ColorSplash_ShapeSplashActivity shape = openTool(R.id.viewShape, ColorSplash_ShapeSplashActivity.class);
        RecyclerView shapes = shape.findViewById(R.id.rvDispersionFilters);
        // Shape position 0 keeps colour inside the shape and greys outside it.
        shapes.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(shape).clickMenuItem(R.id.action_accept);
        Bitmap result = EditorState.getBitmap(null);
        assertEquals(RED, result.getPixel(100, 60));
        assertTrue(isGrey(result.getPixel(5, 5)));
        next(shape, ColorSplash_EditorMainPhoto.class);

        // The contrast button flips the result: the centre is grey and the corner red.
        shape.findViewById(R.id.contrast).performClick();
        shadowOf(shape).clickMenuItem(R.id.action_accept);
        result = EditorState.getBitmap(null);
        assertTrue(isGrey(result.getPixel(100, 60)));
        assertEquals(RED, result.getPixel(5, 5));
    }

    @Test
    public void acceptedSplashIsSavedAndSharedByContentUri() throws Exception {
        ColorSplash_SplashActivity splash = openTool(R.id.viewColor, ColorSplash_SplashActivity.class);
        stroke(splash.mainImageView, splash.imageMatrix, 40, 160, 60);
        shadowOf(splash).clickMenuItem(R.id.action_accept);
        // The editor is built from the intent the splash tool started when it accepted.
        ColorSplash_EditorMainPhoto editor = Robolectric.buildActivity(ColorSplash_EditorMainPhoto.class, next(splash, ColorSplash_EditorMainPhoto.class)).setup().get();
        shadowOf(editor).clickMenuItem(R.id.action_post);
        ColorSplash_SaveShareImageActivity share = Robolectric.buildActivity(ColorSplash_SaveShareImageActivity.class, next(editor, ColorSplash_SaveShareImageActivity.class)).setup().get();
        File saved = new File(share.savedImagePath);
        // The saved image goes into the Pictures folder under a subfolder named after the app.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), share.getString(R.string.app_name)), saved.getParentFile());
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        // Margins are used instead of exact values, so the checks hold even if the saved format
        // loses detail.
        assertTrue(Color.red(image.getPixel(100, 60)) > Color.green(image.getPixel(100, 60)) + 100);
        assertTrue(Math.abs(Color.red(image.getPixel(100, 5)) - Color.green(image.getPixel(100, 5))) < 10);

        share.findViewById(R.id.more).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser wraps the send intent, so the stream URI is read from the inner
        // EXTRA_INTENT.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".provider", uri.getAuthority());
        // Reading the content URI must give back the saved file byte for byte.
        assertArrayEquals(Files.readAllBytes(saved.toPath()), read(uri));

        // Signed in by the test's own call (the app has no sign-in), "Save privately" uploads the
        // share image and gets back the id the server gives it. ApiEndpoints took its URL when loaded.
        ContentServer server = ServerSettingsTest.server();
        ApiEndpoints.imageUploadURL = server.getBaseUrl() + "api/image_upload_1.php";
        // commit writes at once, so the user id is stored before the click reads it.
        SessionManager.prefs(share).edit().putInt("user_id", 7).commit();
        share.findViewById(R.id.savePrivately).performClick();
        // clickX stays -1 until the upload's answer arrives on another thread, so the test waits
        // for it.
        ServerSettingsTest.waitFor(() -> share.clickX != -1);
        List<byte[]> uploads = server.uploads.get("7");
        // The returned id is expected to equal the number of uploads the server now holds for user
        // 7.
        assertEquals(uploads.size(), share.clickX);
        // The last upload must be the share image file, which is checked by its own path rather
        // than savedImagePath.
        assertArrayEquals(Files.readAllBytes(new File(share.shareImagePath).toPath()), uploads.get(uploads.size() - 1));
    }

    @Test
    public void shareViewLoadsThePathAndSharesIt() throws Exception {
        ColorSplash_ShareFromGalleryActivity view = Robolectric.buildActivity(ColorSplash_ShareFromGalleryActivity.class,
                new Intent().putExtra("savedImagePath", photo.getPath())).setup().get();
        ImageView image = view.findViewById(R.id.imgView);
        // The image loads off the main thread; this polls up to 500 times 10 ms, about five
        // seconds, and idles so the posted result is applied.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(200, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        view.findViewById(R.id.imgWhats).performClick();
        Intent sent = shadowOf(view).getNextStartedActivity();
        // The share goes to one fixed package, with the photo's bytes readable through the stream
        // URI.
        assertEquals("com.whatsapp", sent.getPackage());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), read((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)));
    }
}
