package unnamed;

import android.view.View;

public class ClickGuard {
    /** Ignores further taps on the view for half a second, so one tap can't share twice. */
    public static void guard(final View view) {
        view.setEnabled(false);
        // After 500 ms the view is enabled again, even if other code disabled it in the meantime.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }
}
