// Stand-in for the renamed Google Mobile Ads viewability tracker: samples the view's visible part
// once (start) or every interval (startWithInterval) and tells its listeners.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ViewabilityTracker {
    public final Context context;
    public final View view;
    private final Set<ViewabilityListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ViewabilityTracker(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void addListener(ViewabilityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ViewabilityListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        handler.post(this::sample);
    }

    public void startWithInterval(long intervalMs) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                sample();
                if (!listeners.isEmpty()) {
                    handler.postDelayed(this, intervalMs);
                }
            }
        });
    }

    private void sample() {
        Rect rect = new Rect();
        ViewabilityState state = new ViewabilityState(view.getGlobalVisibleRect(rect), rect);
        for (ViewabilityListener listener : listeners) {
            listener.onResult(state);
        }
    }
}
