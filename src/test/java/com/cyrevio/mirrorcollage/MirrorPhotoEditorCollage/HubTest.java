/*
 * Covers the launcher splash and its permission handling, then the hub: its four pages, tiles,
 * floating tool menu, settings, Back handling and exit screen. The tests move the paused main
 * looper forward by set amounts instead of idling it to the end, so the splash's two-second
 * hand-off happens at a known point. openHub keeps the hub's ActivityController in a field, and
 * openAndComeBack uses it to run the hub's lifecycle around a child screen. answer stands in for
 * the platform when it delivers a permission result to the splash.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.MoreApp.MRAE_ExitActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.MoreApp.RateActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoBlenderActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoSquareActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SplashActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAESettingsFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppsFragment;
import unnamed.PhotoPrefs;
import unnamed.PromotionFragment;

/** J01-J05: the splash, the hub's pages, tiles and tools, settings, Back and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    @Before
    public void enableClicks() {
        // ButterKnife ignores clicks until a posted runnable re-enables them; a runnable posted by
        // an earlier test died with its looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }
    /**
     * answer lines its results up with this order, and PERMISSIONS[1] is the read permission the
     * rationale test marks.
     */
    static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Moves the clock forward by millis and runs every task that falls due, including delayed
     * ones.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app as the launcher does and opens the screen the splash starts. */
    MRAE_MainActivity openHub() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        MRAE_SplashActivity splash = Robolectric.buildActivity(MRAE_SplashActivity.class).setup().get();
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Kept in a field so openAndComeBack can pause, stop, restart and resume the hub.
        hubController = Robolectric.buildActivity(MRAE_MainActivity.class, next).setup();
        idle(100);
        return hubController.get();
    }

    ActivityController<MRAE_MainActivity> hubController;

    /** Opens the screen the hub started, comes Back from it, and checks no dialog covers the hub. */
    void openAndComeBack(Class<? extends Activity> expected) {
        // Follows the platform's order when a screen opens over the hub and Back closes it: hub
        // paused, new screen resumed, hub stopped; then the screen is torn down and the hub
        // restarted and resumed.
        Intent intent = shadowOf(hubController.get()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        hubController.pause();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(expected, intent).setup();
        hubController.stop();
        screen.pause().stop().destroy();
        hubController.restart().resume();
        idle(100);
        // Checks every dialog shown so far, so a dialog opened before this screen that is still
        // open also fails it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null both when nothing started and when the intent names no component, such as a plain
        // URI intent.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Delivers the answer to the splash's permission request as the platform does. */
    static void answer(Activity splash, int[] results) {
        // While this flag is true, Activity refuses a new permission request, so it is cleared
        // first, letting the splash's follow-up request be recorded.
        ReflectionHelpers.setField(Activity.class, splash, "mHasCurrentPermissionsRequest", false);
        splash.onRequestPermissionsResult(12, PERMISSIONS, results);
    }

    @Test
    public void splashOpensHubAfterTwoSecondsOnceAllPermissionsAreGranted() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        MRAE_SplashActivity splash = Robolectric.buildActivity(MRAE_SplashActivity.class).setup().get();
        idle(2000);
        assertEquals(MRAE_MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAsksAgainWhileAPermissionIsDenied() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        // A plain denial: the platform may still ask for it.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[1], true);
        MRAE_SplashActivity splash = Robolectric.buildActivity(MRAE_SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(12, asked.requestCode);
        // The second permission is denied while the rationale flag is set, so the splash asks
        // again and a new request object becomes the last one.
        answer(splash, new int[]{0, -1, 0});
        assertEquals(12, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertTrue(shadowOf(splash).getLastRequestedPermission() != asked);
        // Three seconds without a start show the hub waits for the permissions, not just for the
        // timer.
        idle(3000);
        assertNull(started(splash));
        answer(splash, new int[]{0, 0, 0});
        idle(2000);
        assertEquals(MRAE_MainActivity.class.getName(), started(splash));
    }

    @Test
    public void splashOpensHubOnceADeniedPermissionCanNoLongerBeAskedFor() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        MRAE_SplashActivity splash = Robolectric.buildActivity(MRAE_SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // "Don't ask again": the platform answers at once, so asking again would loop for ever.
        answer(splash, new int[]{0, -1, 0});
        // No rationale, so no new request: the last request is still the first one, and the hub
        // starts after two seconds.
        assertTrue(shadowOf(splash).getLastRequestedPermission() == asked);
        idle(2000);
        assertEquals(MRAE_MainActivity.class.getName(), started(splash));
    }

    @Test
    public void hubShowsFourPagesAndItsTilesToolsAndRateStartTheirScreens() {
        MRAE_MainActivity hub = openHub();
        // Four pages in the pager, matched by four tabs.
        assertEquals(4, hub.pager.getAdapter().getCount());
        assertTrue(hub.pagerAdapter.getItem(0) instanceof PromotionFragment);
        assertTrue(hub.pagerAdapter.getItem(2) instanceof MRAESettingsFragment);
        assertTrue(hub.pagerAdapter.getItem(3) instanceof AppsFragment);
        assertEquals(4, hub.tabHost.getChildCount());

        // Tile clicks are made only after the loading spinner closes.
        waitForAdsConfig(hub);
        hub.findViewById(R.id.rlPhotoBlender).performClick();
        idle(100);
        openAndComeBack(MRAE_PhotoBlenderActivity.class);

        hub.findViewById(R.id.ivFloatAction).performClick();
        idle(100);
        // The floating button shows the tools panel, and picking a tool hides it within a second.
        assertTrue(hub.rlAllToolsFunction.isShown());
        hub.findViewById(R.id.llToolSquare).performClick();
        idle(1000);
        assertFalse(hub.rlAllToolsFunction.isShown());
        openAndComeBack(MRAE_PhotoSquareActivity.class);
        // Tapping tab 2 moves the pager to page 2.
        hub.tabHost.getChildAt(2).performClick();
        assertEquals(2, hub.pager.getCurrentItem());
        hub.pager.setCurrentItem(0);

        hub.findViewById(R.id.tvRateUs).performClick();
        idle(100);
        Intent rate = shadowOf(hub).getNextStartedActivity();
        // Rate us opens the store page for the app's own package through a market URI.
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
    }

    @Test
    public void settingsChoicesAreStoredAndReadBackByPhotoPrefs() {
        MRAE_MainActivity hub = openHub();
        hub.pager.setCurrentItem(2);
        idle(500);
        // The defaults are PNG output and not starting from the gallery.
        assertTrue(PhotoPrefs.isPng());
        assertFalse(PhotoPrefs.isFromGallery());
        hub.findViewById(R.id.rbJPG).performClick();
        hub.findViewById(R.id.checkBoxChoiceFromGallery).performClick();
        // Each click is stored at once, so PhotoPrefs reads the new choice straight back.
        assertFalse(PhotoPrefs.isPng());
        assertTrue(PhotoPrefs.isFromGallery());
        assertEquals("1.0", ((TextView) hub.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void backOpensTheExitScreenOnPageZeroAndPageZeroElsewhere() {
        MRAE_MainActivity hub = openHub();
        hub.pager.setCurrentItem(2);
        idle(500);
        hub.onBackPressed();
        idle(100);
        // Back on page 2 returns to page 0 and starts nothing; Back on page 0 starts the exit
        // screen.
        assertEquals(0, hub.pager.getCurrentItem());
        assertNull(started(hub));
        hub.onBackPressed();
        idle(100);
        Intent exit = shadowOf(hub).getNextStartedActivity();
        assertEquals(MRAE_ExitActivity.class.getName(), exit.getComponent().getClassName());

        MRAE_ExitActivity yes = Robolectric.buildActivity(MRAE_ExitActivity.class, exit).setup().get();
        yes.findViewById(R.id.btnYes).performClick();
        // Yes starts the rate screen and finishes; no finishes without starting anything.
        assertEquals(RateActivity.class.getName(), started(yes));
        assertTrue(yes.isFinishing());
        MRAE_ExitActivity no = Robolectric.buildActivity(MRAE_ExitActivity.class, exit).setup().get();
        no.findViewById(R.id.btnNo).performClick();
        assertNull(started(no));
        assertTrue(no.isFinishing());
    }

    /** The hub's spinner stays until its ads config request ends (here it fails: no network). */
    static void waitForAdsConfig(MRAE_MainActivity hub) {
        // The config request runs on another thread, so a real sleep is needed as well as idling,
        // which applies the posted result; up to 200 rounds of 50 ms, and the loop gives up
        // quietly if the spinner never closes.
        for (int i = 0; i < 200 && hub.loadingDialog.isShowing(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(50);
        }
    }

    @Test
    public void offlineAdsConfigClosesTheDialogAndShowsTheStoredAccount() throws Exception {
        // The account name is stored in the prefs file named after the package, and the hub is
        // expected to show it with an "@ " prefix.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("account_name", "Studio").commit();
        MRAE_MainActivity hub = openHub();
        waitForAdsConfig(hub);
        assertFalse(hub.loadingDialog.isShowing());
        assertEquals("@ Studio", ((TextView) hub.findViewById(R.id.txt_account_name)).getText().toString());
    }
}
