// Stand-in for the renamed Google Mobile Ads impression logger. Play services' logging service is
// not part of this build, so send() logs the event on the looper instead.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ImpressionEventSender {
    public final Context context;
    public final Looper looper;
    public final ImpressionEvent event;

    public ImpressionEventSender(Context context, Looper looper, ImpressionEvent event) {
        this.context = context;
        this.looper = looper;
        this.event = event;
    }

    public void send() {
        new Handler(looper).post(() -> Logger.debug("Impression event " + event.type + " for " + event.packageName));
    }
}
