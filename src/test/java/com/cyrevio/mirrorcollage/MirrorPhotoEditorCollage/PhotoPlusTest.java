/*
 * Checks that photo+, started with PREF_FROM_URI, asks the image editor for a result and that the
 * editor's brightness, filter, text, rotate and frame panels change the saved file. It also checks
 * that the saved file's Uri ends up in SessionState.sourceUri. Each test builds photo+, takes the
 * intent it started for result, builds the editor from that intent and drives it by clicks, idling
 * the main looper after each. It then hands the editor's result code and data back to photo+.
 * Backing out without an edit, and a file that is not an image, must both leave sourceUri as it
 * was.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoPlusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;
import unnamed.BitmapEffects;
import unnamed.SessionState;

/** J13: photo+ hands a photo to the image editor, whose panels edit it, and gets the result back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPlusTest {
    File photo;
    MRAE_SelectionPhotoPlusActivity photoPlus;
    /**
     * Kept so returnToPhotoPlus can deliver the editor's result against the same intent photo+
     * sent.
     */
    ShadowActivity.IntentForResult editorRequest;
    EditImageActivity editor;

    @Before
    public void makePhoto() throws Exception {
        // Reports external storage as mounted before any activity is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 150; y++) {
            for (int x = 0; x < 200; x++) {
                // Red is x (0..199), green is 40+y (40..189) and blue is 90, so every pixel
                // differs and none is near white. For example, (100, 75) is rgb(100, 115, 90).
                bitmap.setPixel(x, y, Color.rgb(x, 40 + y, 90));
            }
        }
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so decoding the file gives back exactly these pixel values.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts photo+ on the photo the way the editors do, and the image editor it asks for. */
    void openEditor() {
        // Only openEditor resets the Uri; reopenEditor uses whatever photo+ last published, which
        // after a save is the edited output.
        SessionState.getInstance().sourceUri = Uri.fromFile(photo);
        reopenEditor();
    }

    /** Starts photo+ on the photo SessionState holds, as the layer's tools do. */
    void reopenEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MRAE_SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        // setup() runs create, start and resume; photo+ must start the editor during these for the
        // next line to find its request.
        photoPlus = Robolectric.buildActivity(MRAE_SelectionPhotoPlusActivity.class, intent).setup().get();
        editorRequest = shadowOf(photoPlus).getNextStartedActivityForResult();
        // Fails if photo+ starts the editor with another request code.
        assertEquals(231, editorRequest.requestCode);
        // Built from the exact intent photo+ sent, so the editor sees the extras photo+ chose.
        editor = Robolectric.buildActivity(EditImageActivity.class, editorRequest.intent).setup().get();
        idle();
    }

    /** Hands the editor's result back to photo+, which publishes its Uri and closes. */
    Intent returnToPhotoPlus() {
        // The editor must already have finished itself (save, back or failed load) before its
        // result is read.
        assertTrue(editor.isFinishing());
        Intent data = shadowOf(editor).getResultIntent();
        // receiveResult matches the result to the request by intent, so it must be the request
        // intent, not the result data.
        shadowOf(photoPlus).receiveResult(editorRequest.intent, shadowOf(editor).getResultCode(), data);
        idle();
        assertTrue(photoPlus.isFinishing());
        return data;
    }

    void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    static Bitmap decode(String path) throws Exception {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    void idle() {
        // Runs only tasks already due on the main looper; work on other threads is not waited for,
        // hence the polling loops.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the editor is back at its main menu (panels that work in the background). */
    void awaitMainMenu() throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, until editor.e equals
        // MODE_NONE.
        for (int i = 0; i < 500 && editor.e != EditImageActivity.MODE_NONE; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(EditImageActivity.MODE_NONE, editor.e);
    }

    @Test
    public void brightnessThenFilterAreSavedAndHandedBack() throws Exception {
        openEditor();
        Bitmap source = decode(photo.getPath());

        click(R.id.menu_brightness);
        SeekBar seekBar = editor.brightnessFragment.getView().findViewById(R.id.seekBar);
        // The expected bitmap below is made with factor 2.0f for this setting; changing one means
        // changing the other.
        seekBar.setProgress(seekBar.getMax() / 2 + 20);
        click(R.id.banner_apply);
        Bitmap bright = BitmapEffects.adjustBrightness(source, 2.0f);

        click(R.id.menu_filter);
        RecyclerView filters = editor.a_31.getView().findViewById(R.id.filter_recycler);
        filters.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Waits up to about five seconds for previewBitmap to be set before Apply is clicked.
        for (int i = 0; i < 500 && editor.a_31.previewBitmap == null; i++) {
            Thread.sleep(10);
            idle();
        }
        click(R.id.banner_apply);
        // Repeats the editor's steps on the brightened bitmap: a mutable RGB_565 copy, another
        // copy, then PhotoProcessing.a with index 2, the same position clicked above. Pixels are
        // compared exactly, so each step must match.
        Bitmap expected = PhotoProcessing.a(Bitmap.createBitmap(bright.copy(Bitmap.Config.RGB_565, true)), 2);

        click(R.id.banner_save);
        Intent data = returnToPhotoPlus();
        assertTrue(data.getBooleanExtra("is_image_edited", false));
        String output = data.getStringExtra("output_path");
        assertEquals(Uri.fromFile(new File(output)), SessionState.getInstance().sourceUri);
        Bitmap saved = decode(output);
        assertEquals(source.getWidth(), saved.getWidth());
        // Two corners and two inner points; assertNotEquals proves each of them actually changed.
        for (int[] p : new int[][]{{0, 0}, {100, 75}, {199, 149}, {37, 120}}) {
            assertEquals(expected.getPixel(p[0], p[1]), saved.getPixel(p[0], p[1]));
            assertNotEquals(source.getPixel(p[0], p[1]), saved.getPixel(p[0], p[1]));
        }
    }

    @Test
    public void textPanelWritesTheTextIntoThePhoto() throws Exception {
        openEditor();
        click(R.id.menu_text);
        editor.textStickerFragment.getView().findViewById(R.id.add_text_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_text_edit_text)).setText("HELLO");
        dialog.findViewById(R.id.add_text_done).performClick();
        idle();
        // Expects two children in the sticker panel once the text is added.
        assertEquals(2, editor.textStickerFragment.stickerPanel.getChildCount());
        click(R.id.banner_apply);
        // This panel's Apply finishes in the background, so Save waits for the main menu.
        awaitMainMenu();

        click(R.id.banner_save);
        Bitmap saved = decode(returnToPhotoPlus().getStringExtra("output_path"));
        // No source pixel has red above 199, so every pixel above 240 in all three channels comes
        // from the edit.
        int white = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int c = saved.getPixel(x, y);
                if (Color.red(c) > 240 && Color.green(c) > 240 && Color.blue(c) > 240) {
                    white++;
                }
            }
        }
        // The photo has no white at all; the default text colour is white.
        assertTrue("white text pixels: " + white, white > 20);
    }

    @Test
    public void anEditedPhotoOpensAgainAndTakesAFrame() throws Exception {
        openEditor();
        // A quarter turn right makes the 200×150 photo 150 wide and 200 high.
        click(R.id.menu_rotate);
        click(R.id.rotate_right);
        click(R.id.banner_apply);
        click(R.id.banner_save);
        returnToPhotoPlus();

        // Opens the rotated output, because sourceUri now points at it.
        reopenEditor();
        assertFalse(editor.isFinishing());
        // A width of 150 shows the editor loaded the rotated output, not the original photo.
        assertEquals(150, editor.g0().getWidth());
        click(R.id.menu_frame);
        android.view.ViewGroup frames = editor.frameFragment.getView().findViewById(R.id.image_list);
        for (int i = 0; i < frames.getChildCount(); i++) {
            // If no child has this description, nothing is clicked and the colour check below
            // fails.
            if ("frame_blue.png".contentEquals(frames.getChildAt(i).getContentDescription())) frames.getChildAt(i).performClick();
        }
        click(R.id.banner_apply);
        click(R.id.banner_save);
        Bitmap saved = decode(returnToPhotoPlus().getStringExtra("output_path"));
        assertEquals(150, saved.getWidth());
        // A pixel two columns from the left edge must come from the frame.
        assertEquals(Color.rgb(33, 150, 243), saved.getPixel(2, 100));
        // A quarter turn right: the middle shows the photo's pixel (100, 74), not the frame.
        assertEquals(Color.rgb(100, 40 + 74, 90), saved.getPixel(75, 100));
    }

    @Test
    public void leavingWithoutAnEditKeepsThePhoto() {
        openEditor();
        editor.onBackPressed();
        Intent data = returnToPhotoPlus();
        // Backing out still gives RESULT_OK, but with is_image_edited false.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertFalse(data.getBooleanExtra("is_image_edited", true));
        assertEquals(Uri.fromFile(photo), SessionState.getInstance().sourceUri);
    }

    @Test
    public void anEditorThatCannotOpenThePhotoLeavesTheUriAsItWas() throws Exception {
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Overwrites the PNG with bytes that cannot be decoded.
            out.write("not an image".getBytes());
        }
        openEditor();
        Intent data = returnToPhotoPlus();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        // With RESULT_CANCELED there is no result data, and photo+ keeps the old Uri.
        assertNull(data);
        assertEquals(Uri.fromFile(photo), SessionState.getInstance().sourceUri);
    }
}
