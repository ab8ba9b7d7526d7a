package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

/**
 * Animates the crop window, the overlay bounds and the image matrix from a recorded start state to
 * an end state. Each value is interpolated linearly over 300 ms, and the animation clears itself
 * from the image view when it ends.
 */
public final class CropImageAnimation extends Animation implements Animation.AnimationListener {

    public final ImageView imageView;
    public final CropOverlayView cropOverlayView;

    /** The crop overlay bounds points at the start. */
    public final float[] startCorners;

    /** The crop overlay bounds points at the end. */
    public final float[] endCorners;

    /** The crop window rectangle at the start. */
    public final RectF startCropRect;

    /** The crop window rectangle at the end. */
    public final RectF endCropRect;

    /** The image matrix values at the start. */
    public final float[] startMatrix;

    /** The image matrix values at the end. */
    public final float[] endMatrix;

    /** The crop window rectangle for current animation step.  */
    public final RectF currentCropRect;

    /** The crop overlay bounds points for current animation step. */
    public final float[] currentCorners;

    /** The image matrix values for current animation step. */
    public final float[] currentMatrix;

    public CropImageAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        // Corner arrays always hold 8 floats and matrix arrays hold 9, the count that
        // Matrix.getValues writes.
        this.startCorners = new float[8];
        this.endCorners = new float[8];
        this.startCropRect = new RectF();
        this.endCropRect = new RectF();
        this.startMatrix = new float[9];
        this.endMatrix = new float[9];

        this.currentCropRect = new RectF();
        this.currentCorners = new float[8];
        this.currentMatrix = new float[9];

        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;

        setDuration(300);
        // Keeps the last transformation applied after the animation finishes.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    /** Reset the animation and set its start state. */
    public void setStartState(final float[] corners, final Matrix matrix) {
        // Resetting first makes a reused animation start again from time zero.
        this.reset();

        // Exactly 8 values are copied, so corners must have at least 8 elements or arraycopy
        // throws.
        System.arraycopy(corners, 0, this.startCorners, 0, 8);
        // The rectangle is read from the overlay, so the overlay must already show the start
        // window when this is called.
        this.startCropRect.set(this.cropOverlayView.getCropWindowRect());
        matrix.getValues(this.startMatrix);
    }

    /** Set the animation end state. */
    public void setEndState(final float[] corners, final Matrix matrix) {
        System.arraycopy(corners, 0, this.endCorners, 0, 8);
        // The overlay must already show the end window at this point.
        this.endCropRect.set(this.cropOverlayView.getCropWindowRect());
        matrix.getValues(this.endMatrix);
    }

    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation transformation) {

        // set the animation current values
        {
            // Linear step: start + (end - start) * t, where t has already passed through the
            // accelerate/decelerate curve. For example, left 10 to 50 at t 0.25 gives 20.
            this.currentCropRect.left = this.startCropRect.left + (this.endCropRect.left - this.startCropRect.left) * interpolatedTime;
            this.currentCropRect.top = this.startCropRect.top + (this.endCropRect.top - this.startCropRect.top) * interpolatedTime;
            this.currentCropRect.right = this.startCropRect.right + (this.endCropRect.right - this.startCropRect.right) * interpolatedTime;
            this.currentCropRect.bottom = this.startCropRect.bottom + (this.endCropRect.bottom - this.startCropRect.bottom) * interpolatedTime;
            this.cropOverlayView.setCropWindowRect(this.currentCropRect);

            for (int j = 0; j < this.currentCorners.length; j++) {
                this.currentCorners[j] = this.startCorners[j] + ((this.endCorners[j] - this.startCorners[j]) * interpolatedTime);
            }
            this.cropOverlayView.setBounds(this.currentCorners, this.imageView.getWidth(), this.imageView.getHeight());

            for (int j = 0; j < this.currentMatrix.length; j++) {
                this.currentMatrix[j] = this.startMatrix[j] + ((this.endMatrix[j] - this.startMatrix[j]) * interpolatedTime);
            }
            // Reuses the view's own matrix object, overwrites all 9 values, then applies it.
            Matrix m = this.imageView.getImageMatrix();
            m.setValues(this.currentMatrix);
            this.imageView.setImageMatrix(m);
        }

        // invalidate views to redraw
        this.imageView.invalidate();
        this.cropOverlayView.invalidate();
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Detaches the animation from the view once it has run.
        this.imageView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
