/*
 * An image view that always lays out as a square, with each side equal to the width measured from
 * the parent's constraints.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_gallerylib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GallerySquareImageView extends AppCompatImageView {
    public GallerySquareImageView(Context context) {
        super(context);
    }

    public GallerySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GallerySquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Height is replaced by the measured width, so the height spec only affects the first
        // pass. A zero width gives a 0×0 view.
        setMeasuredDimension(width, width);
    }
}
