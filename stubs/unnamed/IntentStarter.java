// Stand-in for the renamed Google Mobile Ads intent launcher: starts the intent (as a new task
// outside an activity).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class IntentStarter {
    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
