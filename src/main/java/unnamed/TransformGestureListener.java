/*
 * Turns scale-gesture events into TransformInfo deltas for a MultiTouchHandler. onScaleBegin
 * records the focus point and span vector. Each onScale measures scale, rotation and translation
 * against those recorded values and passes them to move. Components the handler disables get
 * neutral values.
 */
package unnamed;

import android.view.View;

import iamutkarshtiwari.github.io.ananas.editimage.gesture.Vector2D;

public class TransformGestureListener implements ScaleGestureCallback
{
    public MultiTouchHandler options;
    /**
     * Focus at gesture start. It is not updated in onScale, so offsets are measured from the start
     * and the pivot stays there.
     */
    public float previousX;
    public float previousY;
    public Vector2D previousSpan;
    
    public TransformGestureListener(final MultiTouchHandler options) {
        this.previousSpan = new Vector2D();
        this.options = options;
    }
    
    @Override
    public boolean onScaleBegin(final View view, final ScaleGestureTracker tracker) {
        this.previousX = tracker.getFocusX();
        this.previousY = tracker.getFocusY();
        this.previousSpan.set(tracker.getSpanVector());
        return this.options.handlesScaleBegin;
    }
    
    @Override
    public void onScaleEnd(final View view, final ScaleGestureTracker tracker) {
    }
    
    @Override
    public boolean onScale(final View view, final ScaleGestureTracker tracker) {
        // Neutral values are 1 for scale and 0 for angle and offsets. Focus moving from (100,100)
        // to (130,90) gives deltaX 30 and deltaY -10.
        final TransformInfo info = new TransformInfo();
        info.deltaScale = (this.options.scaleEnabled ? tracker.getScaleFactor() : 1.0f);
        info.deltaAngle = (this.options.rotateEnabled ? VectorMath.angleBetween(this.previousSpan, tracker.getSpanVector()) : 0.0f);
        info.deltaX = (this.options.translateEnabled ? (tracker.getFocusX() - this.previousX) : 0.0f);
        info.deltaY = (this.options.translateEnabled ? (tracker.getFocusY() - this.previousY) : 0.0f);
        info.pivotX = this.previousX;
        info.pivotY = this.previousY;
        info.minimumScale = this.options.minimumScale;
        info.maximumScale = this.options.maximumScale;
        this.options.move(view, info);
        // Returns the opposite of what onScaleBegin returned.
        return !this.options.handlesScaleBegin;
    }
}
