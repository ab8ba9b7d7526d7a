// Stand-in for the ananas image editor's pinch listener interface (renamed).
package unnamed;

import android.view.View;

public interface ScaleGestureCallback {
    boolean onScaleBegin(View view, ScaleGestureTracker tracker);

    boolean onScale(View view, ScaleGestureTracker tracker);

    void onScaleEnd(View view, ScaleGestureTracker tracker);
}
