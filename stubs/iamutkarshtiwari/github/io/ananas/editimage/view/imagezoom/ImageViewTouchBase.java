// Stand-in for the ananas image editor's ImageViewTouchBase (not served): the editor's photo view.
// It shows the whole bitmap (FIT_TO_SCREEN) and, while scaling is enabled, zooms with two fingers
// and pans a zoomed image with one.
package iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum d {
        FIT_TO_SCREEN
    }

    public static final float MAX_ZOOM = 4f;
    public boolean scaleEnabled = true;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector panDetector;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScaleType() == ScaleType.MATRIX) {
                    Matrix matrix = new Matrix(getImageMatrix());
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    /** Shows the whole image centred in the view, dropping any zoom. */
    public void setDisplayType(d type) {
        // The type is ignored and the whole image is always fitted. The library's display-type
        // enum also offers NONE and FIT_IF_BIGGER, and they behave differently.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
        if (!enabled) {
            setDisplayType(d.FIT_TO_SCREEN);
        }
    }

    /** Where the pixels of {@code bitmap} land in this view when it is shown FIT_TO_SCREEN. */
    public Matrix getFitMatrix(Bitmap bitmap) {
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        return matrix;
    }

    public final void zoom(float factor, float focusX, float focusY) {
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0) {
            return;
        }
        float fit = Math.min((float) getWidth() / getDrawable().getIntrinsicWidth(),
                (float) getHeight() / getDrawable().getIntrinsicHeight());
        Matrix matrix = new Matrix(getImageMatrix());
        float[] values = new float[9];
        matrix.getValues(values);
        float current = values[Matrix.MSCALE_X];
        float target = Math.max(fit, Math.min(fit * MAX_ZOOM, current * factor));
        if (target <= fit) {
            setDisplayType(d.FIT_TO_SCREEN);
            return;
        }
        matrix.postScale(target / current, target / current, focusX, focusY);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        panDetector.onTouchEvent(event);
        return true;
    }
}
