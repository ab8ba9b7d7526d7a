package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editormodulecommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that places its picture with its own matrix: a base matrix that fits the picture
 * into the view, times the user's zoom. Overlay views copy that matrix to stay aligned with it.
 */
public class ColorSplash_ImageViewTouchBase extends AppCompatImageView {
    public enum DisplayType { FIT_TO_SCREEN, FIT_IF_BIGGER }

    public DisplayType displayType = DisplayType.FIT_IF_BIGGER;
    /**
     * Fits the picture into the view. It is rebuilt from scratch on each layout, display type or
     * bitmap change.
     */
    public Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom, applied after baseMatrix, so its focus points are in view pixels.
     */
    public Matrix suppMatrix = new Matrix();

    public ColorSplash_ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ColorSplash_ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSplash_ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without MATRIX, ImageView ignores setImageMatrix and lays the picture out itself.
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType displayType) {
        this.displayType = displayType;
        updateBaseMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A new picture starts unzoomed; the old zoom would not fit its size.
        suppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The view's size is known only after layout, and the fit depends on it.
        updateBaseMatrix();
    }

    /** A copy of the matrix that maps picture pixels to view pixels. */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        // postConcat applies suppMatrix after baseMatrix: fit first, then zoom.
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    /** FIT_TO_SCREEN scales the picture to fit, FIT_IF_BIGGER only shrinks it; both centre it. */
    public void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // With no picture or no size yet, baseMatrix stays the identity and the picture is drawn
        // at 1:1 from the top left.
        if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            // For example, a 1080x1920 view and a 2160x1080 picture give min(0.5, 1.78) = 0.5. The
            // picture is then shown at 1080x540 and moved down (1920 - 540) / 2 = 690.
            float scale = Math.min(getWidth() / width, getHeight() / height);
            if (displayType == DisplayType.FIT_IF_BIGGER) {
                scale = Math.min(scale, 1f);
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - width * scale) / 2f, (getHeight() - height * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }
}
