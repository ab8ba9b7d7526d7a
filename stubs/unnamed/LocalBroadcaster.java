// Stand-in for androidx LocalBroadcastManager (not among the served androidx artifacts): sends the
// broadcast to receivers of this app's own package only.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class LocalBroadcaster {
    public static LocalBroadcaster instance;
    public final Context context;

    public LocalBroadcaster(Context context) {
        this.context = context;
    }

    public static LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public void sendBroadcast(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
