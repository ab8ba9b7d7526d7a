/*
 * Robolectric tests, run with native graphics so saved bitmaps hold real pixels, for the
 * photo-in-photo screen and its pack downloads, the square photo screen and the photo modifier.
 * Most tests start a screen through BlendCutTest's helpers, feed it generated photos, click its
 * tools, save, and check chosen pixels of the saved bitmap. The tests share state through the
 * SessionState and AdManager singletons, and the download test also uses a local content server.
 * That server is the only resource tearDown releases.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.assertColor;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.click;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.find;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.fromHub;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.idle;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.next;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.open;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.photo;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.pick;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.BlendCutTest.saved;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_DownloadPhotoIPOnlineActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoInPhotoActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoModifierActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoSquareActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoPlusActivity;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.ContentServer;
import unnamed.AdManager;
import unnamed.Constants;
import unnamed.EffectApplier;
import unnamed.SessionState;

/** J17-J20: photo-in-photo, its pack downloads, the square photo and the photo modifier. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipSquareTest {
    /**
     * Null unless a test starts a server; only the download test does, and tearDown checks for
     * null before stopping it.
     */
    ContentServer server;

    @Before
    public void setUp() {
        // Runs BlendCutTest's setup on a throwaway instance, so this class gets the same fixture
        // state as that class without repeating it.
        new BlendCutTest().setUp();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    static void chooseItem(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cast expects the helper to return the list view inside the newest dialog's window.
        ListView items = (ListView) find(dialog.getWindow().getDecorView(), null);
        // Clicks the row at position `which`, and also passes `which` as the item id.
        items.performItemClick(items.getChildAt(which), which, which);
        idle(500);
    }

    /** A photo-in-photo screen with a red photo in the style's shape over a blurred blue surround. */
    MRAE_PhotoInPhotoActivity pipWithRedOverBlue() throws Exception {
        MRAE_PhotoInPhotoActivity pip = fromHub(R.id.llToolPhotoIP, MRAE_PhotoInPhotoActivity.class).get();
        pick(pip, 5000, photo(Color.RED, 400, 400));
        // The first pick must have been accepted before the photo tool can supply the second
        // image.
        assertTrue(pip.hasPhoto);
        click(pip, R.id.llToolPhoto);
        // The second dialog entry leads to the next pick, which fills the surround instead of the
        // masked photo.
        chooseItem(1);
        pick(pip, 5002, photo(Color.BLUE, 400, 400));
        return pip;
    }

    /** An interstitial that stays on screen until the test closes it, as a loaded ad does. */
    static InterstitialAd showingInterstitial(Context context) {
        // show() is overridden to do nothing, so no ad UI appears and the ad counts as still
        // showing until a test calls its listener.
        InterstitialAd shown = new InterstitialAd(context) {
            @Override
            public void show() {
            }
        };
        shown.loaded = true;
        // Putting the ad in the AdManager singleton makes the screens under test find a loaded
        // interstitial.
        AdManager.getInstance().interstitialAd = shown;
        return shown;
    }

    @Test
    public void pipStyleSavesThePhotoInsideTheMaskOverTheOtherPhoto() throws Exception {
        MRAE_PhotoInPhotoActivity pip = pipWithRedOverBlue();
        click(pip, R.id.llToolSave);
        Bitmap out = saved(pip);
        // With a 400 px wide output, c = 200: the second check is at x = 200 - 150 = 50, inside
        // the circle, and the ring check is at y = 200 - 170 = 30, 85% of the half-width above the
        // centre.
        int c = out.getWidth() / 2;
        assertEquals(out.getWidth(), out.getHeight());
        assertColor(Color.RED, out.getPixel(c, c));
        assertColor(Color.RED, out.getPixel(c - c * 3 / 4, c));
        // The first style (circle) draws its gold ring on top, outside lies the other photo.
        assertColor(Color.parseColor("#FFC107"), out.getPixel(c, c - c * 85 / 100));
        // A corner pixel lies outside the mask, so it must come from the blue surround photo.
        assertColor(Color.BLUE, out.getPixel(3, 3));
    }

    @Test
    public void effectGoesToTheChosenLayerAndBlurFollowsTheSlider() throws Exception {
        MRAE_PhotoInPhotoActivity pip = pipWithRedOverBlue();
        click(pip, R.id.llToolEffect);
        click(pip, R.id.llForeground);
        // Invert on the foreground layer only; inverting red (255, 0, 0) gives cyan (0, 255, 255),
        // while the surround stays blue.
        pip.effectPanel.effectItems.get(EffectApplier.Effect.Invert.ordinal()).performClick();
        idle(500);
        click(pip, R.id.llToolSave);
        Bitmap out = saved(pip);
        int c = out.getWidth() / 2;
        assertColor(Color.CYAN, out.getPixel(c, c));
        assertColor(Color.BLUE, out.getPixel(3, 3));

        // The surround is the blurred photo: a red | blue edge is soft at 50 and sharp at 0.
        click(pip, R.id.llToolPhoto);
        chooseItem(1);
        pick(pip, 5002, photo(Color.RED, Color.BLUE, 400, 400));
        Bitmap soft = ((BitmapDrawable) pip.pipImageView.imageView.getDrawable()).getBitmap();
        // At x = c - 2 the source is pure red, so more than 60 of blue there means the blur has
        // spread the blue half across the edge.
        assertTrue(Color.blue(soft.getPixel(c - 2, 3)) > 60);
        // Setting the blur slider to 0 redraws the surround unblurred, so pixels two to either
        // side of the edge keep their own colours.
        pip.discreteSeekBarBlur.setProgress(0);
        idle(500);
        Bitmap sharp = ((BitmapDrawable) pip.pipImageView.imageView.getDrawable()).getBitmap();
        assertColor(Color.RED, sharp.getPixel(c - 2, 3));
        assertColor(Color.BLUE, sharp.getPixel(c + 2, 3));
    }

    @Test
    public void downloadedPacksAreStoredAndJoinTheStyles() throws Exception {
        server = new ContentServer(0, new File("stubs/server/data"));
        Constants.setBaseUrl(server.getBaseUrl());
        ActivityController<MRAE_PhotoInPhotoActivity> controller = fromHub(R.id.llToolPhotoIP, MRAE_PhotoInPhotoActivity.class);
        // Polls at most 300 times, sleeping 10 ms and idling each time, until the settings report
        // a photo count limit of 2. After about 3 s the loop ends without failing and the test
        // carries on.
        for (int i = 0; i < 300 && SessionState.getInstance().settings.photoCountLimit != 2; i++) {
            Thread.sleep(10);
            idle(10);
        }
        MRAE_PhotoInPhotoActivity pip = controller.get();
        // The style count before downloading; the last assertion expects exactly two more.
        int styles = pip.stylePicker.itemViews.size();
        pip.stylePicker.rootView.findViewById(R.id.ivDownloadPhotoIP).performClick();
        idle(500);
        // Pausing the photo-in-photo screen while the download screen is in front lets its later
        // resume reload the styles.
        controller.pause();
        ActivityController<MRAE_DownloadPhotoIPOnlineActivity> downloadScreen = open(MRAE_DownloadPhotoIPOnlineActivity.class,
                next(pip, MRAE_DownloadPhotoIPOnlineActivity.class));
        // A turn rebuilds the pack list's fragment from its saved state.
        MRAE_DownloadPhotoIPOnlineActivity download = downloadScreen.recreate().get();
        idle(500);
        // The server's data folder offers two packs.
        assertEquals(2, ((RecyclerView) download.findViewById(R.id.listFrames)).getAdapter().getItemCount());
        click(download, R.id.btDownloadAll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog that download-all opened lets the button show its final state.
        dialog.findViewById(R.id.btClose).performClick();
        idle(500);
        Button all = download.findViewById(R.id.btDownloadAll);
        assertEquals("DOWNLOADED", all.getText().toString());
        assertFalse(all.isEnabled());
        File dir = RuntimeEnvironment.getApplication().getDir("PhotoIPs", Context.MODE_PRIVATE);
        // Each pack stores a demo, mask and top image, and each file must match the server copy
        // byte for byte.
        for (String name : new String[]{"1.demo.png", "1.mask.png", "1.top.png", "2.demo.png", "2.mask.png", "2.top.png"}) {
            assertArrayEquals(name, Files.readAllBytes(new File("stubs/server/data", name).toPath()),
                    Files.readAllBytes(new File(dir, name).toPath()));
        }
        download.finish();
        // On resume the style picker rebuilds from stored packs, which is where the two new styles
        // must appear.
        controller.resume();
        idle(500);
        assertEquals(styles + 2, pip.stylePicker.itemViews.size());
    }

    @Test
    public void squarePhotoIsSquareWithThePhotoCentredOverItsBlur() throws Exception {
        ActivityController<MRAE_PhotoSquareActivity> controller = fromHub(R.id.llToolSquare, MRAE_PhotoSquareActivity.class);
        MRAE_PhotoSquareActivity square = controller.get();
        // A 400 x 200 photo, red on one half and blue on the other, so a square canvas leaves
        // bands above and below the photo for the blur.
        File picked = photo(Color.RED, Color.BLUE, 400, 200);
        pick(square, 5000, picked);
        // Back from the chooser, the photo goes through photo+ first; its result is then shown.
        controller.pause().resume();
        next(square, MRAE_SelectionPhotoPlusActivity.class);
        // The screen is paused while photo+ is in front; the session must then already hold the
        // picked file's uri.
        controller.pause();
        assertEquals(Uri.fromFile(picked), SessionState.getInstance().sourceUri);
        controller.resume();
        idle(500);
        click(square, R.id.llToolSave);
        Bitmap out = saved(square);
        int c = out.getWidth() / 2;
        assertEquals(out.getWidth(), out.getHeight());
        // Sharp halves meet at the centre of the canvas; above the photo the blurred copy mixes them.
        assertColor(Color.RED, out.getPixel(c - 3, c));
        assertColor(Color.BLUE, out.getPixel(c + 3, c));
        // At y = 5 the pixel lies in the band above the photo, and red and blue both above 60 show
        // the blurred copy mixing the halves.
        assertTrue(Color.blue(out.getPixel(c - 3, 5)) > 60 && Color.red(out.getPixel(c - 3, 5)) > 60);
    }

    @Test
    public void modifierSavesThePhotoWithTheChosenTexture() throws Exception {
        // No button raises PHOTO_MODIFIER: the screen is started on its own.
        ActivityController<MRAE_PhotoModifierActivity> controller = open(MRAE_PhotoModifierActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MRAE_PhotoModifierActivity.class));
        MRAE_PhotoModifierActivity modifier = controller.get();
        File picked = photo(Color.rgb(200, 40, 40), 300, 300);
        pick(modifier, 5001, picked);
        click(modifier, R.id.llToolTexture);
        // Loads the first texture from the path stored in its item's tag, at the photo's 300 x 300
        // size.
        Bitmap texture = unnamed.BitmapLoader.loadScaled(modifier, modifier.textureTool.itemViews.get(0).getTag().toString(), 300, 300);
        modifier.textureTool.itemViews.get(0).performClick();
        idle(500);
        click(modifier, R.id.llToolSave);
        Bitmap out = saved(modifier);
        // Scaling again without filtering makes the texture exactly 300 x 300 before the centre
        // pixel (150, 150) is read.
        int t = Bitmap.createScaledBitmap(texture, 300, 300, false).getPixel(150, 150);
        // The expected colour is the larger of photo and texture in each channel. For example, a
        // texture pixel of (120, 90, 30) over (200, 40, 40) gives (200, 90, 40).
        assertColor(Color.rgb(Math.max(200, Color.red(t)), Math.max(40, Color.green(t)), Math.max(40, Color.blue(t))), out.getPixel(150, 150));

        // While an interstitial covers the screen it pauses and resumes; once the ad closes, the
        // more and orientation tools hand photo+ the picked photo.
        for (int tool : new int[]{R.id.llToolMore, R.id.llToolOrientation}) {
            // Each tool gets a fresh loaded ad, so both go through the ad path before handing off.
            InterstitialAd shown = showingInterstitial(modifier);
            click(modifier, tool);
            controller.pause().resume();
            // Calling the close callback by hand ends the ad, which lets the tool start photo+.
            shown.adListener.onAdClosed();
            next(modifier, MRAE_SelectionPhotoPlusActivity.class);
            assertEquals(Uri.fromFile(picked), SessionState.getInstance().sourceUri);
        }
    }
}
