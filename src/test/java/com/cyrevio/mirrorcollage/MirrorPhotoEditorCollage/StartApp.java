package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;
import unnamed.Constants;

/**
 * The start: launches the activity named by -Dstart.activity (default the splash) with the
 * extras of -Dstart.extras ("k=v,k2=v2"; numbers and true/false are typed), permissions granted,
 * follows each screen it starts, prints each activity's name and saves a PNG of each screen under
 * the build directory's start/ folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Granted before launch so the screens do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        String name = System.getProperty("start.activity", "");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                name.isEmpty() ? getClass().getPackage().getName() + ".activities.MRAE_SplashActivity" : name);
        // An empty property splits into one empty part, which has no '=' and is skipped. The limit
        // of 2 keeps later '=' in the value: "u=a=b" gives key u, value "a=b".
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                // A digit string beyond int range, such as "99999999999", matches here but makes
                // parseInt throw.
                if (kv[1].matches("-?\\d+")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                else if (kv[1].matches("true|false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                else intent.putExtra(kv[0], kv[1]);
            }
        }
        // The content server stand-in (stubs/server) on a free loopback port, the app pointed at it.
        ContentServer server = new ContentServer(0, new File("stubs/server/data"));
        // Set before the first activity is built so its requests reach the local server.
        Constants.setBaseUrl(server.getBaseUrl());
        File out = new File(buildDir(), "start");
        out.mkdirs();
        // At most four screens. It stops early when a screen starts nothing or starts an intent
        // without a component.
        for (int i = 0; intent != null && intent.getComponent() != null && i < 4; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs posted and delayed tasks up to 3 s on, such as a splash timer, so the next
            // started activity is recorded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("StartApp: " + type.getName());
            // The index prefix keeps the files in order and distinct when one activity appears
            // twice.
            save(activity.getWindow().getDecorView(), new File(out, i + "-" + type.getSimpleName() + ".png"));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    /** The build directory, found from where Robolectric was told the resources are. */
    static File buildDir() throws Exception {
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // The resource apk lies two folders below the build directory.
        return new File(config.getProperty("android_resource_apk")).getParentFile().getParentFile();
    }

    static void save(View view, File file) throws Exception {
        // A view that was never laid out is 0 wide, and createBitmap rejects 0, hence the floor of
        // 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
