package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class RequestQueueHolder {

    /**
     * Creates a request queue backed by a disk cache in the "volley" cache directory and starts it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param network A {@link Network} used by the queue.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue createQueue(Context context, Network network) {
        // The disk cache lives in a "volley" subfolder of the app cache directory.
        File cacheDir = new File(context.getCacheDir(), "volley");

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        // Started before returning, so callers can add requests at once.
        queue.start();

        return queue;
    }

    /**
     * Creates and starts a request queue on top of the given stack, or a default one when it is null.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack   A {@link HttpStack} to use for the network, or null.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue createQueueWithStack(Context context, HttpStack stack) {
        BasicNetwork network;
        if (stack == null) {
            // Gingerbread and later use the URL-connection stack; older releases use
            // AndroidHttpClient.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                network = new BasicNetwork(new HurlStack());
            } else {
                // Kept as the user agent if the package lookup fails; otherwise it becomes
                // "<package>/<versionCode>", e.g. "app.pkg/12".
                String userAgent = "volley/0";
                try {
                    String packageName = context.getPackageName();
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + "/" + info.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                network = new BasicNetwork(
                        new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            // A caller-supplied stack is wrapped as is, with no SDK check.
            network = new BasicNetwork(stack);
        }

        return createQueue(context, network);
    }

    /**
     * Creates and starts a request queue with the default stack.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context) {
        // A null stack picks the default by SDK level.
        return createQueueWithStack(context, null);
    }
}
