/*
 * Drives the blender, hand-cut and cut-editor screens end to end under Robolectric with native
 * graphics, reaching each from the splash and hub and checking pixel colours in what gets saved.
 * Static helpers carry the flow: fromHub and open build activities and advance the main looper,
 * next asserts which activity was started, pick and returnFromPhotoPlus feed photos back, and
 * saved and decode read the file named in SessionState. State passed between screens lives in the
 * SessionState singleton, which setUp clears together with ButterKnife's click gate. AsyncTask
 * work runs inline on the calling thread, so a save completes while the looper idles.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoBlenderActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoCutEditorActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoDetailActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoEditorActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoCollectionActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoCutActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoPlusActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SplashActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PhotoPrefs;
import unnamed.SessionState;

/** J14-J16: the blender, the hand cut and the cut editor, each started from the hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlendCutTest {
    @Before
    public void setUp() {
        // ButterKnife ignores clicks until a posted runnable re-enables them; a runnable posted by
        // an earlier test died with its looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // AsyncTask bodies run at once on the calling thread, so a save started by a click has
        // written its file before the click helper's idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears the shared session singleton so that sourceUri or cacheFile values stored by an
        // earlier test do not carry over.
        SessionState.instance = null;
        // Marks external storage as mounted, which the save path and the photo folder check in
        // saved() depend on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Saves are written as PNG; JPEG has no alpha channel, so the hand-cut checks that read
        // alpha 0 outside the cut need this setting.
        PhotoPrefs.setPng(true);
    }

    /**
     * Advances the paused main looper by the given time, running posted and delayed messages, so
     * screen transitions and delayed UI work happen at a known point.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Pops the next intent the activity started and fails unless it targets the expected class;
     * each started intent can be read only once, so every start has to be consumed in order.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started by " + activity, intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Splash, hub, floating tools panel, then the tool's screen. */
    static <T extends Activity> ActivityController<T> fromHub(int tool, Class<T> type) {
        // Grants the storage and camera permissions up front so no permission prompt stops the
        // splash or the tools.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        MRAE_SplashActivity splash = Robolectric.buildActivity(MRAE_SplashActivity.class).setup().get();
        // Two seconds of looper time let the splash start the hub before next() checks for it.
        idle(2000);
        MRAE_MainActivity hub = Robolectric.buildActivity(MRAE_MainActivity.class, next(splash, MRAE_MainActivity.class)).setup().get();
        idle(100);
        // The floating button opens the tools panel; the tool row that is clicked next has to be
        // on screen by then.
        hub.findViewById(R.id.ivFloatAction).performClick();
        idle(100);
        hub.findViewById(tool).performClick();
        idle(500);
        // The tool row's click started the target screen; it is built from that exact intent so
        // its extras arrive as in the app.
        return open(type, next(hub, type));
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, and the idle that follows
        // lets layout and posted work finish.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(500);
        return controller;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each click is followed by half a second of looper time so dialogs, saves and started
        // activities have settled before the next check.
        idle(500);
    }

    /** A photo file of one colour. */
    static File photo(int color, int width, int height) throws IOException {
        // Passing the same colour for both halves gives a solid photo.
        return photo(color, color, width, height);
    }

    /** A photo file whose left half is one colour and right half another. */
    static File photo(int left, int right, int width, int height) throws IOException {
        // Fills the whole bitmap with the left colour, then repaints columns from width / 2
        // onward; for width 200 that is x = 100..199.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        for (int x = width / 2; x < width; x++) for (int y = 0; y < height; y++) bitmap.setPixel(x, y, right);
        // The name joins both colours in hex, for example photo_ffff0000ffff0000.png for solid
        // red, so photos of different colours do not overwrite each other in the cache folder.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo_" + Integer.toHexString(left) + Integer.toHexString(right) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the decoded photo has exactly the chosen colours.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** What photo+ does for its caller: the chosen photo comes back through SessionState. */
    static void returnFromPhotoPlus(ActivityController<?> caller, File photo) {
        // Consumes the intent that opened photo+ and checks its target; no photo+ screen is built,
        // and its result is written straight into SessionState.
        next(caller.get(), MRAE_SelectionPhotoPlusActivity.class);
        // The caller is paused before sourceUri is set and resumed after, so its resume handling
        // finds the new photo, just as it would when photo+ closes.
        caller.pause();
        SessionState.getInstance().sourceUri = Uri.fromFile(photo);
        caller.resume();
        idle(500);
    }

    static void pick(Activity activity, int requestCode, File photo) {
        // Takes the pending startActivityForResult, checks its request code (5000 for the hand
        // cut), and answers RESULT_OK with the photo's file Uri as the result data.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, chooser.requestCode);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(500);
    }

    static void assertColor(int expected, int actual) {
        // Sums the absolute differences of all four channels; expected rgb(153,0,102) against an
        // actual (150,2,100) at full alpha gives d = 3 + 2 + 2 + 0 = 7, which passes the limit of
        // 24.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) + Math.abs(Color.alpha(expected) - Color.alpha(actual));
        assertTrue(String.format("expected %08x, got %08x", expected, actual), d < 24);
    }

    /** The image the save put in the photo folder; the detail screen opens on it. */
    static Bitmap saved(Activity activity) {
        // A finished save starts the detail screen; checking that intent also consumes it.
        next(activity, MRAE_PhotoDetailActivity.class);
        File file = SessionState.getInstance().cacheFile;
        // The saved file has to sit directly in the app's photo directory, not in a cache or
        // temporary folder.
        assertEquals(unnamed.Preferences.getPhotoDirectory(), file.getParentFile());
        return decode(file);
    }

    static Bitmap decode(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // The IOException is rethrown as an AssertionError so that callers such as saved()
            // need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Traces the square (40,40)-(120,120) on the hand cut view, back to its start. */
    static void traceSquare(MRAE_SelectionPhotoCutActivity cut) {
        // Only handCropView receives the events; the coordinates are in that view's own pixels.
        View view = cut.handCropView;
        // The closing corner repeats the first one, so the last edge runs from (40,120) back to
        // (40,40) and the path is closed.
        int[][] corners = {{40, 40}, {120, 40}, {120, 120}, {40, 120}, {40, 40}};
        // Every event reuses one timestamp; only the coordinates and actions differ.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        for (int c = 1; c < corners.length; c++) {
            // Each of the four edges is split into 8 moves, 32 ACTION_MOVE events in all; on the
            // first edge step s = 1 gives x = 40 + 80 * 1 / 8 = 50, y = 40.
            for (int s = 1; s <= 8; s++) {
                float x = corners[c - 1][0] + (corners[c][0] - corners[c - 1][0]) * s / 8f;
                float y = corners[c - 1][1] + (corners[c][1] - corners[c - 1][1]) * s / 8f;
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        // Lifting at the starting point ends the gesture where it began.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 40, 40, 0));
        idle(100);
    }

    /** Drags a layer with one finger by (dx, dy). */
    static void drag(View view, float dx, float dy) {
        // Every drag starts at (50,50) in the view's coordinates, which has to land on the layer
        // for it to move.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A single move event carries the full offset, so the layer jumps by (dx, dy) in one step.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50 + dx, 50 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50 + dx, 50 + dy, 0));
        idle(100);
    }

    /** Opens a hand cut on a green photo and traces the square; the crop is not yet made. */
    ActivityController<MRAE_SelectionPhotoCutActivity> cutFromHub() throws IOException {
        // The hand cut is reached through the hub's cut tool, and its photo request is answered
        // with a solid green 200 x 200 photo.
        ActivityController<MRAE_SelectionPhotoCutActivity> controller = fromHub(R.id.llToolCut, MRAE_SelectionPhotoCutActivity.class);
        pick(controller.get(), 5000, photo(Color.GREEN, 200, 200));
        traceSquare(controller.get());
        return controller;
    }

    @Test
    public void blendOfTwoPhotosSavesTheTopPhotoMixedInAtItsAlpha() throws Exception {
        // After returning each chosen photo, the red one sits under the blue one, which is the
        // selected top layer.
        ActivityController<MRAE_PhotoBlenderActivity> controller = fromHub(R.id.llToolBlender, MRAE_PhotoBlenderActivity.class);
        MRAE_PhotoBlenderActivity blender = controller.get();
        click(blender, R.id.imageView1);
        returnFromPhotoPlus(controller, photo(Color.RED, 600, 600));
        click(blender, R.id.imageView2);
        returnFromPhotoPlus(controller, photo(Color.BLUE, 600, 600));
        // The second photo's layer is selected: the slider sets its opacity.
        blender.discreteSeekBarAlpha.setProgress(40);
        // A drag moves that layer 60 px right: the strip it uncovers shows the background alone.
        drag(blender.ivImageTop, 60, 0);
        // Saving is done after the alpha change and the drag, so the output reflects both.
        click(blender, R.id.llToolSave);
        Bitmap out = saved(blender);
        // The saved image has the same width as the on-screen layer area.
        assertEquals(blender.rlScreenData.getWidth(), out.getWidth());
        // At x = 10 the top layer has moved 60 px to the right, so only the red background shows.
        assertColor(Color.RED, out.getPixel(10, 10));
        // Where the layers overlap, blue at 40 % over red gives red 255 * 0.6 = 153 and blue 255 *
        // 0.4 = 102, that is rgb(153, 0, 102).
        assertColor(Color.rgb(153, 0, 102), out.getPixel(70, 10));
        assertColor(Color.rgb(153, 0, 102), out.getPixel(out.getWidth() - 10, out.getHeight() - 10));

        // "Editor": after the prompt the blend goes, cut to 1 : 1, to the layer editor.
        click(blender, R.id.llToolEditor);
        // Confirms the prompt by clicking the dialog button whose text is exactly "Yes".
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        idle(500);
        next(blender, MRAE_PhotoEditorActivity.class);
        // The editor is given the 1 : 1 blend as a file through sourceUri; width and height must
        // match and the corner still shows the mixed colour.
        Bitmap handed = decode(new File(SessionState.getInstance().sourceUri.getPath()));
        assertEquals(handed.getWidth(), handed.getHeight());
        assertColor(Color.rgb(153, 0, 102), handed.getPixel(handed.getWidth() - 10, handed.getHeight() - 10));
    }

    @Test
    public void handCutOfASquarePathKeepsOnlyTheInside() throws Exception {
        MRAE_SelectionPhotoCutActivity cut = cutFromHub().get();
        // Crop applies the traced path; Apply saves the result, which is read back as PNG.
        click(cut, R.id.btCropPhoto);
        click(cut, R.id.btApply);
        Bitmap out = saved(cut);
        // The point (44,116) is 4 px inside the lower-left corner of the square, so it checks that
        // the cut reaches the corners.
        assertColor(Color.GREEN, out.getPixel(80, 80));
        assertColor(Color.GREEN, out.getPixel(44, 116));
        // Points left of x = 40 and beyond (120,120) lie outside the path and have to be fully
        // transparent.
        assertEquals(0, Color.alpha(out.getPixel(30, 80)));
        assertEquals(0, Color.alpha(out.getPixel(130, 130)));
    }

    @Test
    public void invertKeepsTheOutsideAndFeatherSoftensTheEdge() throws Exception {
        MRAE_SelectionPhotoCutActivity cut = cutFromHub().get();
        // The checkbox inverts the cut: the square becomes transparent and the area around it
        // stays.
        cut.checkBoxNoneCrop.setChecked(true);
        click(cut, R.id.btCropPhoto);
        // The crop result is read from the modifier view's clone bitmap, with nothing saved yet.
        Bitmap inverted = cut.ivImageModifier.getCloneBitmap();
        assertEquals(0, Color.alpha(inverted.getPixel(80, 80)));
        assertColor(Color.GREEN, inverted.getPixel(20, 20));

        // Reset brings back the uncut photo, so the square is traced again before the second crop.
        click(cut, R.id.btReset2);
        traceSquare(cut);
        cut.checkBoxNoneCrop.setChecked(false);
        // A non-zero slider value feathers the edge, so the alpha on the path line falls strictly
        // between 30 and 225 rather than 0 or 255.
        cut.discreteSeekBarAlpha.setProgress(10);
        click(cut, R.id.btCropPhoto);
        Bitmap feathered = cut.ivImageModifier.getCloneBitmap();
        assertColor(Color.GREEN, feathered.getPixel(80, 80));
        int edge = Color.alpha(feathered.getPixel(40, 80));
        assertTrue("edge alpha " + edge, edge > 30 && edge < 225);
        // At x = 34, 6 px outside the path, the feather still leaves some alpha.
        assertTrue(Color.alpha(feathered.getPixel(34, 80)) > 0);
    }

    @Test
    public void cutEditorSavesTheCutPhotoOverTheChosenCollectionBackground() throws Exception {
        // The cut editor opens the hand cut itself on its first resume, so the hand-cut intent is
        // taken from the editor, not from the hub.
        ActivityController<MRAE_PhotoCutEditorActivity> controller = fromHub(R.id.llToolCutEditor, MRAE_PhotoCutEditorActivity.class);
        MRAE_PhotoCutEditorActivity editor = controller.get();
        // The first resume opens the hand cut for the foreground.
        ActivityController<MRAE_SelectionPhotoCutActivity> cutController = open(MRAE_SelectionPhotoCutActivity.class,
                next(editor, MRAE_SelectionPhotoCutActivity.class));
        MRAE_SelectionPhotoCutActivity cut = cutController.get();
        // The editor is paused while the hand cut is in front and resumed after Apply, so its
        // resume picks up the cut photo.
        controller.pause();
        pick(cut, 5000, photo(Color.RED, 200, 200));
        traceSquare(cut);
        click(cut, R.id.btCropPhoto);
        click(cut, R.id.btApply);
        assertTrue(cut.isFinishing());
        controller.resume();
        idle(500);

        click(editor, R.id.imageView1);
        ListView items = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The second item of the background dialog opens the photo collection screen.
        items.performItemClick(items.getChildAt(1), 1, 1);
        idle(500);
        controller.pause();
        // A turn rebuilds the screen and its photos page from their saved state.
        MRAE_SelectionPhotoCollectionActivity collection = open(MRAE_SelectionPhotoCollectionActivity.class,
                next(editor, MRAE_SelectionPhotoCollectionActivity.class)).recreate().get();
        idle(500);
        RecyclerView list = collection.findViewById(R.id.listFrames);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        // Tapping a photo closes the collection screen; the editor's resume then applies that
        // background.
        assertTrue(collection.isFinishing());
        controller.resume();
        idle(500);

        // The cutout, selected again, is dragged 40 px right and down before saving.
        click(editor, R.id.imageView2);
        drag(editor.ivImageTop, 40, 40);
        click(editor, R.id.llToolSave);
        Bitmap out = saved(editor);
        // The red square cut at (40..120) is dragged by (40,40) to (80..160), so (140,140) is red.
        assertColor(Color.RED, out.getPixel(140, 140));
        assertColor(Color.parseColor("#66BB6A"), out.getPixel(20, 20));
        // (60,60) was inside the cut before the drag and is background after it, which shows that
        // the cutout really moved.
        assertColor(Color.parseColor("#66BB6A"), out.getPixel(60, 60));
    }

    static ListView findList(View root) {
        // A null text makes find look for the first ListView instead of a button.
        return (ListView) find(root, null);
    }

    /** The first list in the view tree, or with text given the first button showing it. */
    static View find(View root, String text) {
        // With null text any ListView matches; otherwise only a Button whose text equals the given
        // string exactly.
        if (text == null ? root instanceof ListView : root instanceof Button && text.equals(((Button) root).getText().toString())) {
            return root;
        }
        // Searches depth first in child order and returns the first match, or null when the tree
        // holds none.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
