/*
 * Adds two-finger zoom to the fitted image view. Each scale step multiplies the user-zoom matrix,
 * kept between 1x and 4x of the fitted size, and pushes the combined base and zoom matrix to the
 * view. When scaling is off, touches go to the plain image view.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editormodulecommon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ColorSplash_ImageViewTouchBase that zooms with two fingers (1x to 4x) unless scaling is off.
 */
public class ColorSplash_ImageViewTouch extends ColorSplash_ImageViewTouchBase {
    public boolean scaleEnabled = true;
    public ScaleGestureDetector scaleDetector;

    public ColorSplash_ImageViewTouch(Context context) {
        this(context, null);
    }

    public ColorSplash_ImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSplash_ImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                suppMatrix.getValues(values);
                // values[0] is the current zoom; e.g. at 3x a pinch factor of 2 asks for 6, which
                // is clamped to 4.
                float scale = Math.max(1f, Math.min(4f, values[0] * detector.getScaleFactor()));
                // Scaling by target over current lands exactly on the clamped zoom (4/3 in the
                // example), around the point between the fingers.
                suppMatrix.postScale(scale / values[0], scale / values[0], detector.getFocusX(), detector.getFocusY());
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
