// Stand-in for the cropper's CropOverlayView (com.theartofdev.edmodo.cropper, not served): keeps the
// crop window rectangle and the points of the image bounds it lies over.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the cropper's overlay.
 */
public class CropOverlayView extends View {
    private final RectF cropWindowRect = new RectF();
    private final float[] boundsPoints = new float[8];

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectF getCropWindowRect() {
        return new RectF(cropWindowRect);
    }

    public void setCropWindowRect(RectF rect) {
        cropWindowRect.set(rect);
    }

    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        System.arraycopy(boundsPoints, 0, this.boundsPoints, 0, 8);
    }
}
