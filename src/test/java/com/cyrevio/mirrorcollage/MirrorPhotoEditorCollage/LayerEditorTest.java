/*
 * Exercises the layer editor and the screens that feed it, namely photo, grid, frame, sticker and
 * ratio choices, along with saving and the photo detail screen, under Robolectric. AsyncTask work
 * is queued in the static background list and runs only when settle() is called, so each test
 * decides when background results arrive; open() always settles after building an activity. Tests
 * move between screens by taking the started intent with next() and building the target from it,
 * in several cases pausing and resuming the editor around a child screen so its resume picks up
 * what SessionState carries back. A ContentServer over stubs/server/data serves sticker content to
 * the one test that starts it, and tearDown stops it.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoDetailActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoEditorActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionBasicGridActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionFrameActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionNiceGirdActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoPlusActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionStickerActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SplashActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.SmartImageView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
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

import server.ContentServer;
import unnamed.Constants;
import unnamed.Layer;
import unnamed.PhotoPrefs;
import unnamed.SessionState;
import unnamed.StickerCategory;

/** J08B-J12, J26: the layer editor, its grid/frame/sticker pickers, saving and the photo detail. */
@RunWith(RobolectricTestRunner.class)
public class LayerEditorTest {
    /**
     * These permissions are granted before the splash is built, so no permission request
     * interrupts the flow to the hub.
     */
    static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Static so the executor installed in setUp can refer to it through a method reference; it is
     * cleared before each test so no task queued by an earlier test runs.
     */
    static final List<Runnable> background = new ArrayList<>();
    /**
     * Set only by the sticker test; left null otherwise, which tearDown checks for.
     */
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        // ButterKnife ignores clicks until a posted runnable re-enables them; a runnable posted by
        // the previous test died with its looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The app's background work waits until settle() runs it, as a slow device would.
        background.clear();
        // AsyncTask bodies are added to the queue instead of running, and settle() runs them later
        // in the order they were queued.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // Clears the shared session singleton so the cacheFile, sourceUri and sticker settings of
        // an earlier test do not carry over.
        SessionState.instance = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the public Pictures folder lies in external storage (the FileProvider's root).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider caches its roots across tests (an earlier test's storage folder): drop them.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void tearDown() {
        // Stops the sticker server only if this test started one.
        if (server != null) server.stop();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the UI lay out, then runs the waiting background work and delivers its results. */
    static void settle() {
        // Idles once first so posted layout work runs before any queued task reads view sizes.
        idle(100);
        // The queue is checked again after each task, so tasks queued by a finished task or by its
        // delivered result are drained too.
        while (!background.isEmpty()) {
            // Takes the oldest task first; the idle that follows delivers its result on the main
            // looper before the next task runs.
            background.remove(0).run();
            idle(100);
        }
    }

    static Intent next(Activity activity, Class<?> expected) {
        // Each started intent can be read only once, so calls have to match the order in which
        // activities were started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started by " + activity, intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    MRAE_MainActivity openHub() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The splash is built fresh, and two seconds of looper time let it start the hub, whose
        // intent is then used to build the hub.
        MRAE_SplashActivity splash = Robolectric.buildActivity(MRAE_SplashActivity.class).setup().get();
        idle(2000);
        MRAE_MainActivity hub = Robolectric.buildActivity(MRAE_MainActivity.class,
                next(splash, MRAE_MainActivity.class)).setup().get();
        idle(100);
        return hub;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() brings the activity to resumed and visible, then settle() runs any background
        // loading it queued.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** A photo file whose left half is one colour and right half another. */
    File photo(int left, int right, int width, int height) throws IOException {
        // Columns from width / 2 onward are repainted; for width 120 the blue half is x = 60..119.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        for (int x = width / 2; x < width; x++) for (int y = 0; y < height; y++) bitmap.setPixel(x, y, right);
        // The name holds only the left colour in decimal, for example photo_-65536.png for red, so
        // a later photo with the same left colour rewrites the same file.
        File file = new File(app.getCacheDir(), "photo_" + left + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void assertColor(int expected, int actual) {
        // Only red, green and blue are compared, since JPEG output carries no alpha; the limit of
        // 40 leaves room for JPEG compression error.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("expected %08x, got %08x", expected, actual), d < 40);
    }

    /**
     * The IOException passes on to the caller instead of being wrapped.
     */
    static Bitmap decode(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static byte[] head(File file) throws IOException {
        // Reads the first four bytes and fails unless all four came back in one read; the tests
        // check them for the JPEG start FF D8 and the PNG start 0x89 'P'.
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        return head;
    }

    static <T extends View> T find(View root, Class<T> type, String text) {
        // When text is given the matched view is cast to TextView, so the type asked for has to be
        // a TextView subclass such as Button.
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return type.cast(root);
        }
        // Depth first in child order; returns null when nothing matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless a dialog has been shown and is still showing.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editorWithAPickedPhotoSavesAJpgOfThatPhotoAndShowsIt() throws Exception {
        // A 120 x 80 photo, red on its left half and blue on its right, which lets the save check
        // where the photo lies.
        File picked = photo(Color.RED, Color.BLUE, 120, 80);
        // JPEG saving is chosen so the check can read the JPEG start bytes and the .jpg name.
        PhotoPrefs.setPng(false);
        MRAE_MainActivity hub = openHub();
        hub.findViewById(R.id.ivFloatAction).performClick();
        idle(100);
        hub.findViewById(R.id.llToolEditor).performClick();
        idle(1000);
        MRAE_SelectionPhotoActivity pick = open(MRAE_SelectionPhotoActivity.class, next(hub, MRAE_SelectionPhotoActivity.class));
        ShadowActivity.IntentForResult chooser = shadowOf(pick).getNextStartedActivityForResult();
        // The picker screen asks for a photo with request code 1, and the RESULT_OK reply carries
        // the photo's file Uri.
        assertEquals(1, chooser.requestCode);
        shadowOf(pick).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        MRAE_PhotoEditorActivity editor = open(MRAE_PhotoEditorActivity.class, next(pick, MRAE_PhotoEditorActivity.class));
        // The picked photo arrives as the editor's one and only layer, and that layer is of type
        // PHOTO.
        assertEquals(1, editor.layerList.size());
        assertEquals(Layer.LayerType.PHOTO, editor.layerList.get(0).layerType);

        // The photo tool's picker screen closes once a photo is picked, without opening the picker again.
        editor.findViewById(R.id.llToolPhoto).performClick();
        // The picker is opened a second time from the editor's photo tool and answered with the
        // same file.
        pick = open(MRAE_SelectionPhotoActivity.class, next(editor, MRAE_SelectionPhotoActivity.class));
        chooser = shadowOf(pick).getNextStartedActivityForResult();
        shadowOf(pick).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle(1000);
        assertTrue(pick.isFinishing());
        // Any further request the picker made must not be a chooser, so a picked photo does not
        // reopen the system picker.
        ShadowActivity.IntentForResult latest = shadowOf(pick).getNextStartedActivityForResult();
        assertTrue(latest == null || !Intent.ACTION_CHOOSER.equals(latest.intent.getAction()));

        // The save runs as queued background work; settle() runs it and delivers the start of the
        // detail screen.
        editor.findViewById(R.id.llToolSave).performClick();
        settle();
        Intent detail = next(editor, MRAE_PhotoDetailActivity.class);
        File saved = SessionState.getInstance().cacheFile;
        assertTrue(saved.getName().endsWith(".jpg"));
        // 0xFF 0xD8 starts every JPEG file, so the content matches the .jpg name.
        assertEquals((byte) 0xFF, head(saved)[0]);
        assertEquals((byte) 0xD8, head(saved)[1]);
        Bitmap out = decode(saved);
        // The output has the pixel size of the editor's screen view.
        assertEquals(editor.rlScreen.getWidth(), out.getWidth());
        assertEquals(editor.rlScreen.getHeight(), out.getHeight());
        // The photo sits in the middle of the white canvas: red left of the centre, blue right of it.
        int cx = out.getWidth() / 2, cy = out.getHeight() / 2;
        // 30 px left and right of the centre fall inside the red and blue halves of the centred
        // 120 px wide photo.
        assertColor(Color.RED, out.getPixel(cx - 30, cy));
        assertColor(Color.BLUE, out.getPixel(cx + 30, cy));
        // The corner pixel lies outside the photo, so it shows the white canvas.
        assertColor(Color.WHITE, out.getPixel(2, 2));
        assertEquals(saved.getParentFile(), unnamed.Preferences.getPhotoDirectory());
        assertNotNull(detail);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureSharedFromAnotherAppOpensInTheEditorAsAPhotoLayer() throws Exception {
        // The send intent names the image in EXTRA_STREAM, and the manifest has to route it to the
        // editor.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo(Color.RED, Color.BLUE, 120, 80)));
        // Resolving through the package manager checks the manifest's intent filter rather than
        // naming the class directly.
        ResolveInfo target = app.getPackageManager().resolveActivity(send, 0);
        assertEquals(MRAE_PhotoEditorActivity.class.getName(), target.activityInfo.name);
        MRAE_PhotoEditorActivity editor = open(MRAE_PhotoEditorActivity.class,
                send.setClassName(app, target.activityInfo.name));
        // A shared picture is loaded like a picked one, as a single PHOTO layer.
        assertEquals(1, editor.layerList.size());
        assertEquals(Layer.LayerType.PHOTO, editor.layerList.get(0).layerType);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoDetailShowsTheSavedFileAndSharesIt() throws Exception {
        File dir = unnamed.Preferences.getPhotoDirectory();
        // The photo directory may not exist yet in a fresh test, so it is created before the file
        // is moved into it.
        dir.mkdirs();
        File file = new File(dir, "IMG_1.png");
        assertTrue(photo(Color.GREEN, Color.GREEN, 60, 40).renameTo(file));
        // The detail screen shows whatever file SessionState names, so it is set before the screen
        // is built.
        SessionState.getInstance().cacheFile = file;
        MRAE_PhotoDetailActivity detail = open(MRAE_PhotoDetailActivity.class, new Intent(app, MRAE_PhotoDetailActivity.class));
        // The shown bitmap keeps the file's 60 px width, so it is shown without scaling.
        Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) detail.findViewById(R.id.ivPhotoDetail)).getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertColor(Color.GREEN, shown.getPixel(10, 10));

        detail.findViewById(R.id.ivShare).performClick();
        // Share starts a chooser around an ACTION_SEND intent, read back from EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri comes from the app's FileProvider, whose authority is the package name
        // plus ".provider"; setUp cleared the provider's cached roots so it resolves against this
        // test's storage.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertEquals("image/png", send.getType());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void niceGridWithAPhotoBackgroundReachesTheEditorAndIsSavedAsPng() throws Exception {
        MRAE_MainActivity hub = openHub();
        hub.findViewById(R.id.llScrapbook).performClick();
        idle(1000);
        MRAE_SelectionNiceGirdActivity nice = open(MRAE_SelectionNiceGirdActivity.class, next(hub, MRAE_SelectionNiceGirdActivity.class));
        // The nice-grid pager holds 12 pages; page 3 is shown before its background photos are
        // searched.
        assertEquals(12, nice.pager.getAdapter().getCount());
        nice.pager.setCurrentItem(3);
        View blue = null;
        for (int i = 0; i < nice.llPhotos.getChildCount(); i++) {
            // The background button is found by its tag, a path ending in photos/0.png; when
            // several tags match, the last one is kept.
            if (nice.llPhotos.getChildAt(i).getTag().toString().endsWith("photos/0.png")) blue = nice.llPhotos.getChildAt(i);
        }
        blue.performClick();
        // Confirming the choice closes the grid screen and starts the editor with a GRID layer of
        // more than one cell.
        nice.btSelected.performClick();
        idle(1000);
        assertTrue(nice.isFinishing());
        MRAE_PhotoEditorActivity editor = open(MRAE_PhotoEditorActivity.class, next(nice, MRAE_PhotoEditorActivity.class));
        Layer grid = Layer.findLayer(Layer.LayerType.GRID, editor.layerList);
        assertNotNull(grid);
        assertTrue(editor.photoGrid.gridItems.size() > 1);

        editor.findViewById(R.id.llToolSave).performClick();
        settle();
        File saved = SessionState.getInstance().cacheFile;
        assertTrue(saved.getName().endsWith(".png"));
        // 0x89 followed by 'P' starts every PNG file, matching the .png name.
        assertEquals((byte) 0x89, head(saved)[0]);
        assertEquals((byte) 'P', head(saved)[1]);
        // The chosen background photo (plain light blue) shows around the grid's cells.
        Bitmap out = decode(saved);
        // Samples every fourth pixel in each direction, about width * height / 16 points, and
        // counts exact matches of rgb(129, 212, 250).
        int blue129 = Color.rgb(129, 212, 250), count = 0;
        for (int x = 0; x < out.getWidth(); x += 4) {
            for (int y = 0; y < out.getHeight(); y += 4) {
                if (out.getPixel(x, y) == blue129) count++;
            }
        }
        // More than one in twenty samples must show the background: for a 400 x 400 output that is
        // 10000 samples, so over 500.
        assertTrue("background pixels: " + count, count > out.getWidth() * out.getHeight() / 16 / 20);
    }

    @Test
    public void basicGridChoiceReachesTheEditorAsAGridLayer() {
        // The editor is built without an intent and so starts with no photo.
        ActivityController<MRAE_PhotoEditorActivity> controller = Robolectric.buildActivity(MRAE_PhotoEditorActivity.class).setup();
        MRAE_PhotoEditorActivity editor = controller.get();
        settle();
        editor.findViewById(R.id.llToolGird).performClick();
        idle(100);
        // The editor is paused while the grid picker is in front and resumed after the choice, so
        // its resume applies the chosen grid.
        controller.pause();
        MRAE_SelectionBasicGridActivity grids = open(MRAE_SelectionBasicGridActivity.class, next(editor, MRAE_SelectionBasicGridActivity.class));
        // Row 3 holds the grids "With 2 Photos"; tap the second one (two cells side by side).
        ViewGroup cells = (ViewGroup) ((ViewGroup) grids.listView.getChildAt(3)).getChildAt(0);
        // In the row's cell container, index 1 is the second grid, whose last child is the view
        // that takes the tap.
        ViewGroup cell = (ViewGroup) cells.getChildAt(1);
        cell.getChildAt(cell.getChildCount() - 1).performClick();
        assertTrue(grids.isFinishing());
        controller.resume();
        settle();
        Layer grid = Layer.findLayer(Layer.LayerType.GRID, editor.layerList);
        assertNotNull(grid);
        // The chosen grid has exactly two cells, each narrower than the layer area.
        assertEquals(2, editor.photoGrid.gridItems.size());
        assertTrue(editor.photoGrid.gridItems.get(0).getWidth() < editor.rlLayer.getWidth());
        // After a grid is added, the sub-tool panel is shown.
        assertTrue(editor.llSubToolContain.isShown());
    }

    @Test
    public void frameTapOpensTheEditorWithThatFrameOnTop() {
        MRAE_MainActivity hub = openHub();
        hub.findViewById(R.id.ivFloatAction).performClick();
        idle(100);
        hub.findViewById(R.id.llToolFrameOffline).performClick();
        idle(1000);
        // A turn rebuilds the screen and its frames page from their saved state.
        MRAE_SelectionFrameActivity frames = Robolectric.buildActivity(MRAE_SelectionFrameActivity.class,
                next(hub, MRAE_SelectionFrameActivity.class)).setup().recreate().get();
        settle();
        // With offline frames there is a single page, and its list is searched for the image whose
        // caption ends in frames/frame_blue.png.
        assertEquals(1, frames.pager.getAdapter().getCount());
        RecyclerView list = frames.findViewById(R.id.listFrames);
        View tapped = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View image = list.getChildAt(i).findViewById(R.id.image);
            if (((com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.ImageFitSizeView) image).caption.endsWith("frames/frame_blue.png")) tapped = image;
        }
        tapped.performClick();
        idle(100);
        // Tapping a frame closes the frame screen and starts the editor from it.
        assertTrue(frames.isFinishing());
        MRAE_PhotoEditorActivity editor = open(MRAE_PhotoEditorActivity.class, next(frames, MRAE_PhotoEditorActivity.class));
        Layer frame = Layer.findLayer(Layer.LayerType.FRAME, editor.layerList);
        assertNotNull(frame);
        Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) frame.view).getDrawable()).getBitmap();
        // The frame shows at its file size, 300 x 400, which is what sets the canvas to 3 : 4.
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());
        // The frame (300 x 400) sets the canvas to 3 : 4, then the photo picker follows.
        assertEquals("3 : 4", editor.tvStatusRatio.getText().toString());
        // 1100 ms of looper time let the editor start photo+ after the frame is placed.
        idle(1100);
        Intent plus = next(editor, MRAE_SelectionPhotoPlusActivity.class);
        // The spinner shown until photo+ opens is gone once it has opened and returned.
        Robolectric.buildActivity(MRAE_SelectionPhotoPlusActivity.class, plus).setup().pause().stop().destroy();
        // Photo+ is taken through its full lifecycle; after that no dialog may still be showing,
        // including the spinner the editor put up before opening it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    @Test
    public void stickerChoiceComesBackAsAStickerLayer() throws Exception {
        server = new ContentServer(0, new File("stubs/server/data"));
        // Points the app's content URLs at the test server so sticker data comes from the stub
        // folder.
        Constants.setBaseUrl(server.getBaseUrl());
        ActivityController<MRAE_PhotoEditorActivity> controller = Robolectric.buildActivity(MRAE_PhotoEditorActivity.class).setup();
        MRAE_PhotoEditorActivity editor = controller.get();
        settle();
        // Adds a category of 3 stickers to the session settings, which the picker's list later has
        // to show.
        SessionState.getInstance().settings.stickers.add(new StickerCategory("animals", "Animals", 3));
        // The interstitial in front of the picker pauses and resumes the editor before it closes.
        InterstitialAd interstitial = PipSquareTest.showingInterstitial(editor);
        editor.findViewById(R.id.llToolSticker).performClick();
        // Pausing and resuming while the interstitial is up mirrors the ad covering the editor;
        // the picker starts only once the ad reports that it closed.
        controller.pause().resume();
        interstitial.adListener.onAdClosed();
        idle(100);
        // The editor is paused while the sticker screen is in front and resumed after the choice.
        controller.pause();
        // A turn rebuilds the screen and its stickers page from their saved state.
        MRAE_SelectionStickerActivity stickers = Robolectric.buildActivity(MRAE_SelectionStickerActivity.class,
                next(editor, MRAE_SelectionStickerActivity.class)).setup().recreate().get();
        settle();
        RecyclerView list = stickers.findViewById(R.id.listFrames);
        // The list holds exactly the 3 stickers of the added category.
        assertEquals(3, list.getAdapter().getItemCount());
        // The item at position 1 is tapped, and the sticker is then compared with
        // stickers/animals/2.png.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        assertTrue(stickers.isFinishing());
        controller.resume();
        settle();
        Layer sticker = Layer.findLayer(Layer.LayerType.STICKER, editor.layerList);
        assertNotNull(sticker);
        Bitmap expected = decode(new File("stubs/server/data/stickers/animals/2.png"));
        Bitmap shown = ((SmartImageView) sticker.view).getBitmap();
        assertEquals(expected.getWidth(), shown.getWidth());
        // Equal width and an equal centre pixel show that the layer holds the served image.
        assertEquals(expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void ratioChoiceResizesTheCanvasWithinTheFreeArea() {
        MRAE_PhotoEditorActivity editor = open(MRAE_PhotoEditorActivity.class, new Intent(app, MRAE_PhotoEditorActivity.class));
        // Height of the area left free for the canvas; a ratio can never make the frame taller
        // than this.
        int free = editor.vNoneToolScreen.getHeight();
        editor.findViewById(R.id.llToolRatio).performClick();
        ListView items = find(latestDialog().getWindow().getDecorView(), ListView.class, null);
        // Item 0 is 3 : 4; the height is width * 4 / 3 capped at the free height, so a 300 px
        // width gives 400, or less when less space is free.
        items.performItemClick(null, 0, 0);
        idle(100);
        int width = editor.rlPhotoFrame.getLayoutParams().width;
        assertEquals(Math.min((int) (width * 4f / 3f), free), editor.rlPhotoFrame.getLayoutParams().height);
        assertEquals("3 : 4", editor.tvStatusRatio.getText().toString());

        editor.findViewById(R.id.llToolRatio).performClick();
        // Item 2 is 4 : 3, so the height is width * 3 / 4; a 300 px width gives 225.
        find(latestDialog().getWindow().getDecorView(), ListView.class, null).performItemClick(null, 2, 2);
        idle(100);
        assertEquals((int) (width * 3f / 4f), editor.rlPhotoFrame.getLayoutParams().height);
        assertEquals("4 : 3", editor.tvStatusRatio.getText().toString());
        // After this choice SessionState.height is expected to equal the frame width.
        assertEquals(width, SessionState.getInstance().height);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void draggingALayerInTheListMovesItsViewToTheSameDepth() throws Exception {
        // Setting sourceUri before the editor is built makes it start with a solid red photo as
        // layer 0.
        SessionState.getInstance().sourceUri = Uri.fromFile(photo(Color.RED, Color.RED, 100, 100));
        MRAE_PhotoEditorActivity editor = open(MRAE_PhotoEditorActivity.class, new Intent(app, MRAE_PhotoEditorActivity.class));
        // The text tool opens a dialog after a delay, so 600 ms of looper time pass before it is
        // read.
        editor.findViewById(R.id.llToolAddText).performClick();
        idle(600);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Hello");
        // The OK button is found by the platform's own "OK" string and confirms the entered text.
        find(dialog.getWindow().getDecorView(), Button.class, app.getString(android.R.string.ok)).performClick();
        settle();
        assertEquals(Layer.LayerType.PHOTO, editor.layerList.get(0).layerType);
        assertEquals(Layer.LayerType.TEXT, editor.layerList.get(1).layerType);
        assertEquals("Hello", editor.layerList.get(1).effect.text);
        View text = editor.layerList.get(1).view;
        // A layer's index in layerList matches its child index in rlLayer, so the text view sits
        // at index 1.
        assertSame(text, editor.rlLayer.getChildAt(1));

        editor.findViewById(R.id.llToolLayers).performClick();
        // Moving list item 1 to 0 has to reorder both layerList and the views in rlLayer, putting
        // the text view below the photo.
        editor.dragSortListView.moveItem(1, 0);
        assertSame(text, editor.layerList.get(0).view);
        assertSame(text, editor.rlLayer.getChildAt(0));
        assertSame(editor.layerList.get(1).view, editor.rlLayer.getChildAt(1));
    }
}
