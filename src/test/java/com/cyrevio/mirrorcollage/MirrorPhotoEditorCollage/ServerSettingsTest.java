package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;
import unnamed.ActivityLauncher;
import unnamed.AdListenerAdapter;
import unnamed.AssetListUtils;
import unnamed.Constants;
import unnamed.EditorSettings;
import unnamed.SessionState;

/**
 * The settings fetch (issue 3): ActivityLauncher against the content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingsTest {
    static final File DATA = new File("stubs/server/data");
    static ContentServer server;

    /** The stand-in on a free loopback port (one per test class loader), with the app pointed at it. */
    static ContentServer server() throws IOException {
        // The field is static, so one server serves every test of the class.
        if (server == null) {
            server = new ContentServer(0, DATA);
        }
        Constants.setBaseUrl(server.getBaseUrl());
        // Dropping the instance makes the next getInstance build fresh settings, so one test's
        // settings do not carry into the next.
        SessionState.instance = null;
        return server;
    }

    /** A loopback address nothing listens on. */
    static String deadBaseUrl() throws IOException {
        // The port is free once the socket closes, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Runs the main looper until done (the HTTP clients answer on it). */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // Gives up after 15 s, polling every 20 ms. The HTTP replies are handled only when the
        // main looper runs.
        for (long end = System.currentTimeMillis() + 15000; !done.call(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pass runs callbacks posted alongside the change that ended the wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int status(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    final boolean[] failed = {false};

    /** The splash's two calls: the cached copy, then the fetch. */
    void fetchSettings() throws Exception {
        // Reset on each call, since one test fetches several times.
        failed[0] = false;
        // Loads the cached copy first, so a failed fetch leaves it in place.
        ActivityLauncher.loadAdSettings();
        ActivityLauncher.fetchAdSettings(new AdListenerAdapter() {
            @Override
            public void onFailure(Object error) {
                failed[0] = true;
            }
        });
        // loadingAds turns false whether the fetch succeeded or failed.
        waitFor(() -> !SessionState.getInstance().settings.loadingAds);
    }

    @Test
    public void settingsFetchFillsFramesStickersAndPipCountFromTheDataFolder() throws Exception {
        server();
        fetchSettings();
        EditorSettings settings = SessionState.getInstance().settings;
        assertTrue(settings.adsLoaded);
        assertFalse(failed[0]);

        String[] frames = new File(DATA, "frames").list();
        // File.list gives no order, and the settings are expected in name order.
        Arrays.sort(frames);
        assertEquals(frames.length, settings.frames.size());
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < frames.length; i++) {
            assertEquals(frames[i], settings.frames.get(i).id);
            assertEquals(new File(DATA, "frames/" + frames[i]).list().length, settings.frames.get(i).imageCount);
            urls.addAll(AssetListUtils.listTemplateImages(RuntimeEnvironment.getApplication(), settings.frames.get(i)));
        }
        String[] stickers = new File(DATA, "stickers").list();
        Arrays.sort(stickers);
        assertEquals(stickers.length, settings.stickers.size());
        for (int i = 0; i < stickers.length; i++) {
            assertEquals(stickers[i], settings.stickers.get(i).id);
            assertEquals(new File(DATA, "stickers/" + stickers[i]).list().length, settings.stickers.get(i).imageCount);
            urls.addAll(AssetListUtils.listStickerImages(settings.stickers.get(i)));
        }
        // One photo-in-photo pack per .demo.png file.
        assertEquals(DATA.list((dir, name) -> name.endsWith(".demo.png")).length, settings.photoCountLimit);
        for (String demo : AssetListUtils.listDemoImages()) {
            urls.addAll(Arrays.asList(demo, demo.replace(".demo.", ".mask."), demo.replace(".demo.", ".top.")));
        }
        // every image the frame, sticker and PIP screens build an address for is there
        for (String url : urls) {
            assertEquals(url, 200, status(url));
        }
    }

    @Test
    public void serverDownOrBrokenReplyKeepsTheCachedOrEmptySettings() throws Exception {
        // nothing cached and no server: no categories (the screens use their built-in ones)
        server();
        // Set after server(), so the session is reset but the fetch reaches a port with nothing
        // behind it.
        Constants.setBaseUrl(deadBaseUrl());
        fetchSettings();
        assertTrue(failed[0]);
        assertFalse(SessionState.getInstance().settings.adsLoaded);
        assertEquals(0, SessionState.getInstance().settings.frames.size());
        // 15 is the count the app keeps when no settings were ever fetched.
        assertEquals(15, SessionState.getInstance().settings.photoCountLimit);

        // a fetch that worked is cached; on the next start with the server down the cache is what the app has
        server();
        fetchSettings();
        int frames = SessionState.getInstance().settings.frames.size();
        // Only the session is reset, as on a new start. The copy cached by the last fetch remains.
        SessionState.instance = null;
        Constants.setBaseUrl(deadBaseUrl());
        fetchSettings();
        assertTrue(failed[0]);
        assertEquals(frames, SessionState.getInstance().settings.frames.size());

        // a reply that is no settings JSON: the cached copy is parsed again
        server();
        // This URL answers with an image, so the request succeeds but the body is not settings
        // JSON.
        Constants.appSettingsUrl = server.getBaseUrl() + "1.demo.png";
        fetchSettings();
        assertTrue(failed[0]);
        assertEquals(frames, SessionState.getInstance().settings.frames.size());
    }
}
