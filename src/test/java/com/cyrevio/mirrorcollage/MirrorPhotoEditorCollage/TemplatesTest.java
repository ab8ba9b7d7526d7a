/*
 * Checks the templates screen's three tabs: Free and Premium list the server's templates, and My
 * Stuff lists the templates found on disk plus the favourites saved in preferences. Each test
 * starts the content server, copies its templates/ folder into the app's "chumob-templates"
 * directory, builds the screen and waits until SessionState's history stops loading. The first
 * test also rebuilds the screen, as turning the device does. The second fetches once with the
 * server up, then again with it down, and expects the first tab to keep the list from the earlier
 * fetch.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ServerSettingsTest.DATA;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ServerSettingsTest.deadBaseUrl;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ServerSettingsTest.server;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ServerSettingsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_TemplatesActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAE_TemplatesStuffFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Constants;
import unnamed.PrefsHelper;
import unnamed.SessionState;
import unnamed.Template;

/**
 * J28: the templates screen's Free / Premium / My Stuff tabs from the content server's list.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    /**
     * Runs before every test because the flag is static and outlives each test's looper.
     */
    @Before
    public void enableClicks() {
        // ButterKnife ignores clicks until a posted runnable re-enables them; a runnable posted by
        // an earlier test died with its looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** The template files on disk, as a download of the server's templates/ folder leaves them. */
    static void downloadTemplates() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (File folder : new File(DATA, "templates").listFiles()) {
            // Mode 0 is Context.MODE_PRIVATE; each template folder gets a folder of the same name
            // there.
            File target = new File(app.getDir("chumob-templates", 0), folder.getName());
            target.mkdirs();
            for (File file : folder.listFiles()) {
                // Files.copy without options fails if the target exists, so this relies on each
                // test starting with an empty app directory.
                Files.copy(file.toPath(), new File(target, file.getName()).toPath());
            }
        }
    }

    /** The titles a tab's grid shows (its null entry is the ad slot). */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Any adapter other than unnamed.TemplateAdapter throws ClassCastException here.
            Template template = ((unnamed.TemplateAdapter) adapter).templates.get(i);
            // Null is kept in place, so an ad slot would appear as null in the compared lists.
            titles.add(template == null ? null : template.getTitle());
        }
        return titles;
    }

    @Test
    public void tabsListTheServersTemplatesAndMyStuffTheOnesOnDisk() throws Exception {
        server();
        downloadTemplates();
        // The favourites preference holds a JSON array of ids; "spring" is the template titled
        // Spring.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "PREF_SETTING_LIST_FAVOURITE_TEMPLATE", "[\"spring\"]");
        ActivityController<MRAE_TemplatesActivity> controller = Robolectric.buildActivity(MRAE_TemplatesActivity.class).setup();
        MRAE_TemplatesActivity activity = controller.get();
        // Waits until the template fetch has finished, whether it succeeded or failed.
        waitFor(() -> !SessionState.getInstance().history.loadingTemplates);
        assertTrue(SessionState.getInstance().history.templatesLoaded);

        assertEquals(Arrays.asList("Spring"), titles(activity.firstFragment.mRecyclerView));
        // Idling lets the pager create and fill the tab's fragment before it is read.
        activity.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Gold", "Window"), titles(activity.secondFragment.mRecyclerView));

        activity.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The reload icon is hidden while My Stuff is shown.
        assertEquals(View.GONE, activity.ivReload.getVisibility());
        MRAE_TemplatesStuffFragment stuff = MRAE_TemplatesStuffFragment.instance;
        // My Stuff lists the three templates copied to disk.
        assertEquals(Arrays.asList("Spring", "Gold", "Window"), titles(stuff.mRecyclerViewDownload));
        ((View) stuff.llFavourite.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, stuff.mRecyclerViewFavourite.getVisibility());
        assertEquals(Arrays.asList("Spring"), titles(stuff.mRecyclerViewFavourite));

        // Turning the device rebuilds the screen and its tabs' fragments from their saved state.
        controller.recreate();
        // The rebuilt screen fetches again, so the test waits for that fetch before reading it.
        waitFor(() -> !SessionState.getInstance().history.loadingTemplates);
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuilt screen must create a new My Stuff fragment, not keep the old one.
        assertTrue(MRAE_TemplatesStuffFragment.instance != stuff);
        assertEquals(Arrays.asList("Spring", "Gold", "Window"), titles(MRAE_TemplatesStuffFragment.instance.mRecyclerViewDownload));
    }

    @Test
    public void withTheServerDownTheTabsKeepTheLastListAndReloadFails() throws Exception {
        server();
        downloadTemplates();
        Robolectric.buildActivity(MRAE_TemplatesActivity.class).setup();
        waitFor(() -> !SessionState.getInstance().history.loadingTemplates);

        // Clearing the session makes the next screen fetch again, this time from a dead address.
        SessionState.instance = null;
        Constants.setBaseUrl(deadBaseUrl());
        MRAE_TemplatesActivity activity = Robolectric.buildActivity(MRAE_TemplatesActivity.class).setup().get();
        waitFor(() -> !SessionState.getInstance().history.loadingTemplates);
        assertFalse(SessionState.getInstance().history.templatesLoaded);
        // Spring is still shown although this fetch failed, so it comes from the earlier fetch.
        assertEquals(Arrays.asList("Spring"), titles(activity.firstFragment.mRecyclerView));

        activity.ivReload.performClick();
        waitFor(() -> !SessionState.getInstance().history.loadingTemplates);
        // After the failed reload the reload icon has no animation left running.
        assertNull(activity.ivReload.getAnimation());
        assertEquals(Arrays.asList("Spring"), titles(activity.firstFragment.mRecyclerView));
    }
}
