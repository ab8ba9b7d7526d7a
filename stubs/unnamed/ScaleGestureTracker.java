// Stand-in for the ananas image editor's two-finger gesture detector (renamed): follows the first two
// pointers and reports focus, span vector and scale to a ScaleGestureCallback. As with Android's
// ScaleGestureDetector, the previous span only moves on when onScale returns true.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import iamutkarshtiwari.github.io.ananas.editimage.gesture.Vector2D;

public class ScaleGestureTracker {
    public final ScaleGestureCallback callback;
    public boolean inProgress;
    public float focusX;
    public float focusY;
    public final Vector2D spanVector = new Vector2D();
    public float currentSpan;
    public float previousSpan;

    public ScaleGestureTracker(ScaleGestureCallback callback) {
        this.callback = callback;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public Vector2D getSpanVector() {
        return spanVector;
    }

    public float getScaleFactor() {
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            if (inProgress) {
                callback.onScaleEnd(view, this);
                inProgress = false;
            }
            return true;
        }
        if (event.getPointerCount() < 2) {
            return false;
        }
        // Screen coordinates, so that moving the view itself does not move the fingers.
        float offsetX = event.getRawX() - event.getX();
        float offsetY = event.getRawY() - event.getY();
        float x0 = event.getX(0) + offsetX, y0 = event.getY(0) + offsetY;
        float x1 = event.getX(1) + offsetX, y1 = event.getY(1) + offsetY;
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        spanVector.set(x1 - x0, y1 - y0);
        currentSpan = spanVector.length();
        if (action == MotionEvent.ACTION_POINTER_DOWN && !inProgress) {
            previousSpan = currentSpan;
            inProgress = callback.onScaleBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && inProgress) {
            if (callback.onScale(view, this)) {
                previousSpan = currentSpan;
            }
        }
        return true;
    }
}
