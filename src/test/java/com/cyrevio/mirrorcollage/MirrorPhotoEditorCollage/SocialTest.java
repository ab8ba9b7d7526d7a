/*
 * Checks the notification list screen and FollowButtonHelper against the content server that
 * ServerSettingsTest.server() starts and points the app at. The signed-in user is set by writing
 * user_id 1 into SessionManager's preferences before the screen is built. Each network step waits
 * through waitFor, which idles the main looper until a condition holds. The last test points
 * ApiConfig at a loopback port nothing listens on and puts the old URLs back in a finally block,
 * because these static fields would otherwise carry over to later tests.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ServerSettingsTest.deadBaseUrl;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ServerSettingsTest.server;
import static com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ServerSettingsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.activity.ColorSplash_NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;
import unnamed.ApiConfig;
import unnamed.FollowButtonHelper;
import unnamed.NotificationAdapter.NotificationItem;
import unnamed.SessionManager;

/**
 * J29: the notification list and follow/unfollow against the content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Test
    public void notificationsListWhatTheServerHoldsForTheSignedInUser() throws Exception {
        // server() starts one server per class loader and resets SessionState, so each test begins
        // with no session.
        ContentServer server = server();
        // commit() writes synchronously, so the screen reads user 1 when it is created.
        SessionManager.prefs(RuntimeEnvironment.getApplication()).edit().putInt("user_id", 1).commit();
        ColorSplash_NotificationActivity activity = Robolectric.buildActivity(ColorSplash_NotificationActivity.class).setup().get();
        // The two items come from the server's data folder; the wait times out after 15 seconds if
        // fewer arrive.
        waitFor(() -> activity.adapter.getCount() == 2);

        NotificationItem first = activity.adapter.getItem(0);
        assertEquals("Anna", first.userName);
        // Image addresses are built from the base URL, so they follow the server's free port.
        assertEquals(server.getBaseUrl() + "api/users/2_tiny.jpg", first.imageUrl);
        assertEquals(server.getBaseUrl() + "api/photos/10_android.jpg", first.imagePath);
        // A null convertView makes the adapter inflate a fresh row for item 1.
        TextView row = activity.adapter.getView(1, null, activity.listView).findViewById(R.id.tvNotificationText);
        assertEquals("Ben started following you", row.getText().toString());
    }

    @Test
    public void followPostsAndTheLabelFollowsTheServersAnswer() throws Exception {
        server();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView button = new TextView(activity);
        button.setText(R.string.button_follow);
        FollowButtonHelper helper = new FollowButtonHelper();

        helper.follow(1, 2, button, activity);
        // requestInProgress is cleared once the server's answer has been handled.
        waitFor(() -> !helper.requestInProgress);
        assertEquals("Following", button.getText().toString());
        // following twice: the server answers {"error":true} and the label stays
        button.setText(R.string.button_follow);
        // Same arguments as the first follow, so the server refuses it.
        helper.follow(1, 2, button, activity);
        waitFor(() -> !helper.requestInProgress);
        assertEquals("Follow", button.getText().toString());
        // Set to Following first, so a change to Follow proves that unfollow succeeded.
        button.setText(R.string.button_following);
        helper.unfollow(1, 2, button, activity);
        waitFor(() -> !helper.requestInProgress);
        assertEquals("Follow", button.getText().toString());
    }

    @Test
    public void serverDownShowsTheErrorAndLeavesTheListAndTheLabel() throws Exception {
        server();
        // Saved so the finally block can restore them.
        String notifications = ApiConfig.notificationUrl, follow = ApiConfig.getFollow;
        ApiConfig.notificationUrl = deadBaseUrl() + "api/get_notification.php";
        ApiConfig.getFollow = deadBaseUrl() + "api/get_follow.php";
        try {
            SessionManager.prefs(RuntimeEnvironment.getApplication()).edit().putInt("user_id", 1).commit();
            ColorSplash_NotificationActivity activity = Robolectric.buildActivity(ColorSplash_NotificationActivity.class).setup().get();
            // A failed fetch is reported by a toast; waiting for it means the request has
            // finished.
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertNotNull(ShadowToast.getTextOfLatestToast());
            assertEquals(0, activity.adapter.getCount());

            TextView button = new TextView(activity);
            button.setText(R.string.button_follow);
            FollowButtonHelper helper = new FollowButtonHelper();
            helper.follow(1, 2, button, activity);
            waitFor(() -> !helper.requestInProgress);
            // With no answer the label stays as it was set.
            assertEquals("Follow", button.getText().toString());
        } finally {
            ApiConfig.notificationUrl = notifications;
            ApiConfig.getFollow = follow;
        }
    }
}
