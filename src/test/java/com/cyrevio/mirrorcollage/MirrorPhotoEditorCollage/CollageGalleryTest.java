/*
 * Drives the app on Robolectric from the launcher splash to the hub and into the collage and
 * creations screens, then checks the gallery fragment's grid, its list of picks and its footer.
 * Before each test a fresh fake MediaStore gets four JPEG rows in two albums, and it is shut down
 * after the test. The helpers chain splash, hub and collage screens by building each one from the
 * intent the previous one started, and they run the paused main looper between steps. The
 * creations test skips the media store: it writes files into the photo directory and reads the
 * adapter's static image list.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_activities.MRAE_CollageMainActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_share.MRAE_MyCreationActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.GalleryFragment3;
import unnamed.ImageGridAdapter;
import unnamed.Preferences;

/** J06-J08A: the hub's mirror, grid and scrapbook controls open the collage screen's gallery; J27: my creations. */
@RunWith(RobolectricTestRunner.class)
public class CollageGalleryTest {
    /**
     * The splash must see all three granted to go on to the hub; the scrapbook test denies the
     * same set later, once the hub intent is in hand.
     */
    static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Ids returned by insert, where index i holds dcim<i>.jpg with modified time 200 + i, so
     * dcim[2] is the newest image.
     */
    long[] dcim = new long[3];
    FakeMediaProvider media;

    /** Two albums in the device's MediaStore: "DCIM" (three images, the newest) and "Pictures". */
    @Before
    public void insertImages() {
        // ButterKnife ignores clicks until a posted runnable re-enables them; a runnable posted by
        // an earlier test died with its looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Registering a new provider in every test keeps rows from one test out of the next;
        // closeMedia shuts this instance down.
        media = Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // Modified time 100 is older than every DCIM image, so DCIM is the album with the newest
        // image and comes first.
        insert("home0.jpg", "Pictures", 2, 100);
        for (int i = 0; i < dcim.length; i++) {
            // Times 200, 201 and 202 put dcim[2] at grid position 0, dcim[1] at 1 and dcim[0] at 2
            // once the grid lists newest first, which is the order the selectedIds assertions
            // expect.
            dcim[i] = insert("dcim" + i + ".jpg", "DCIM", 1, 200 + i);
        }
    }

    @After
    public void closeMedia() {
        media.shutdown();
    }

    /**
     * The bucket id and display name give the row its album, and DATE_MODIFIED gives its place in
     * the order the tests expect; the id is parsed from the URI the insert returns, and a null URI
     * fails here with an exception.
     */
    long insert(String name, String album, int bucket, long modified) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        v.put(MediaStore.Images.Media.RELATIVE_PATH, album + "/");
        v.put(MediaStore.Images.Media.BUCKET_ID, bucket);
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        v.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        v.put(MediaStore.Images.Media.ORIENTATION, 0);
        return ContentUris.parseId(app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v));
    }

    /**
     * Runs only the tasks due now, without moving the clock, so delayed posts stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app as the launcher does (permissions granted) and taps a hub control. */
    Intent fromHub(int control) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        MRAE_SplashActivity splash = Robolectric.buildActivity(MRAE_SplashActivity.class).setup().get();
        // 2.1 s of looper time runs past the splash's two-second hand-off, so the hub intent is
        // waiting by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        MRAE_MainActivity hub = Robolectric.buildActivity(MRAE_MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        hub.findViewById(control).performClick();
        // One second of looper time lets a click that starts its screen after a delay finish
        // before the started intent is read; null comes back if nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return shadowOf(hub).getNextStartedActivity();
    }

    /** Opens the collage screen the hub control starts. */
    MRAE_CollageMainActivity open(int control) {
        Intent intent = fromHub(control);
        // The intent from the hub control decides which mode the collage screen opens in.
        MRAE_CollageMainActivity activity = Robolectric.buildActivity(MRAE_CollageMainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void tap(GridView grid, int position) {
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible one; the item id comes from the adapter, so the listener gets the same arguments
        // a real touch gives.
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, grid.getItemIdAtPosition(position));
        idle();
    }

    static String count(GridView grid, int position) {
        // Unlike tap, this indexes children directly and assumes the grid is not scrolled; a
        // hidden badge means the cell is not picked and yields "".
        TextView tv = grid.getChildAt(position).findViewById(R.id.textViewSelectedItemCount);
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString() : "";
    }

    @Test
    public void mirrorShowsTheAlbumsInMultiSelectAndMarksEachPick() {
        MRAE_CollageMainActivity activity = open(R.id.ll_mirror);
        GalleryFragment3 gallery = activity.galleryFragment;
        GridView grid = gallery.gridView;
        // Album tiles first, the album with the newest image first.
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(gallery.multiSelect);

        // Position 0 is the DCIM tile: tapping it swaps the grid to that album's three images.
        tap(grid, 0);
        assertEquals("DCIM", gallery.headerText.getText().toString());
        assertEquals(3, grid.getAdapter().getCount());
        tap(grid, 0);
        tap(grid, 1);
        // selectedIds keeps tap order: position 0 then 1 gives dcim[2] then dcim[1].
        assertEquals(Arrays.asList(dcim[2], dcim[1]), gallery.selectedIds);
        assertEquals(2, gallery.selectedContainer.getChildCount());
        assertEquals("(2)", gallery.selectedCountLabel.getText().toString());
        // The badge counts how often that image is in the selection; the third cell was never
        // tapped, so its badge is hidden.
        assertEquals("1", count(grid, 0));
        assertEquals("1", count(grid, 1));
        assertEquals("", count(grid, 2));

        // Nothing in the tree receives the selection: "next" closes the gallery.
        gallery.nextButton.performClick();
        idle();
        // An empty container after "next" shows the gallery was removed rather than left in place.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.gallery_fragment_container));
    }

    @Test
    public void backInAnAlbumShowsTheTilesAgainAndATurnKeepsOneGallery() {
        // Kept as a controller, not just the activity, so the test can recreate the screen later.
        ActivityController<MRAE_CollageMainActivity> controller =
                Robolectric.buildActivity(MRAE_CollageMainActivity.class, fromHub(R.id.ll_mirror)).setup();
        idle();
        GalleryFragment3 gallery = controller.get().galleryFragment;
        tap(gallery.gridView, 0);
        // Back inside an album shows the two album tiles again and leaves the activity running.
        gallery.getView().findViewById(R.id.imageBack).performClick();
        assertEquals(2, gallery.gridView.getAdapter().getCount());
        assertFalse(controller.get().isFinishing());

        // Turning the device rebuilds the screen; the restored gallery is the only one.
        controller.recreate();
        idle();
        int galleries = 0;
        // A count of 2 would mean a new gallery was added next to the one the fragment manager
        // restored.
        for (Object fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GalleryFragment3) galleries++;
        }
        assertEquals(1, galleries);
    }

    @Test
    public void gridOpensTheNewestAlbumAndTakesSeveralPicksUpToNine() {
        GalleryFragment3 gallery = open(R.id.rlPhotoGrid).galleryFragment;
        GridView grid = gallery.gridView;
        // No album selection: the images of the newest album show at once.
        assertEquals("DCIM", gallery.headerText.getText().toString());
        assertEquals(3, grid.getAdapter().getCount());

        tap(grid, 0);
        // Positions 0 and 2 are dcim[2] and dcim[0].
        tap(grid, 2);
        assertEquals(Arrays.asList(dcim[2], dcim[0]), gallery.selectedIds);
        assertEquals("1", count(grid, 2));

        // Removing a pick from the footer frees the place and clears the cell's mark.
        gallery.selectedContainer.getChildAt(0).findViewById(R.id.imageView_delete).performClick();
        assertEquals("", count(grid, 0));
        // After the removal one pick is left, so eight taps reach the limit of 9 and the ninth is
        // refused with a toast; tapping the same image again adds it again.
        for (int i = 0; i < 9; i++) tap(grid, 1);
        assertEquals(9, gallery.selectedIds.size());
        assertEquals("You can select no more than 9 photos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrapbookWithoutPermissionsAsksForThemAndShowsNoGallery() {
        // The hub intent is taken while the permissions are still granted, because fromHub needs
        // them to get past the splash.
        Intent intent = fromHub(R.id.llToolScrapbook);
        shadowOf(app).denyPermissions(PERMISSIONS);
        MRAE_CollageMainActivity activity = Robolectric.buildActivity(MRAE_CollageMainActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(33, asked.requestCode);
        assertEquals(3, asked.requestedPermissions.length);
        // With the permissions missing, the screen asks with request code 33 and creates no
        // gallery fragment.
        assertNull(activity.galleryFragment);
    }

    @Test
    public void myCreationsListsTheSavedJpgAndPngFilesOverOneKilobyte() throws IOException {
        Preferences.appName = app.getString(R.string.app_name);
        File dir = Preferences.getPhotoDirectory();
        dir.mkdirs();
        // The sizes sit around the one-kilobyte cut: 2000 and 1500 bytes are listed, exactly 1024
        // is not, so the bound is strictly above 1024; notes.txt is left out by its extension
        // despite its 4000 bytes.
        write(new File(dir, "collage.jpg"), 2000);
        write(new File(dir, "mirror.png"), 1500);
        write(new File(dir, "broken.jpg"), 1024);
        write(new File(dir, "notes.txt"), 4000);

        MRAE_MyCreationActivity activity = Robolectric.buildActivity(MRAE_MyCreationActivity.class).setup().get();
        List<String> listed = new ArrayList<>();
        // Paths are made canonical and sorted because the order and form of the listed paths may
        // differ from the File objects built here.
        for (String path : ImageGridAdapter.images) {
            listed.add(new File(path).getCanonicalPath());
        }
        Collections.sort(listed);
        assertEquals(Arrays.asList(new File(dir, "collage.jpg").getCanonicalPath(), new File(dir, "mirror.png").getCanonicalPath()), listed);
        assertEquals(2, ((GridView) activity.findViewById(R.id.grid_crea)).getAdapter().getCount());
        assertFalse(activity.findViewById(R.id.text_noimage).getVisibility() == View.VISIBLE);
    }

    /**
     * Writes size zero bytes: only the length and the extension matter to the listing.
     */
    static void write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }
}
