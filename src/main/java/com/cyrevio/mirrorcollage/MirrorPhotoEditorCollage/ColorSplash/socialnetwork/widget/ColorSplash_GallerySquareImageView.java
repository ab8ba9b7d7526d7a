/*
 * An image view that makes itself square: it measures normally, then replaces the height with the
 * resulting width.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ColorSplash_GallerySquareImageView extends AppCompatImageView{
    public ColorSplash_GallerySquareImageView(Context context) {
        super(context);
    }

    public ColorSplash_GallerySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSplash_GallerySquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Keeps the view square: height follows the measured width.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The incoming height spec is discarded. For example, if the parent grants 320 px of
        // width, the view ends up 320 x 320 whatever height was offered.
        setMeasuredDimension(width, width);
    }
}
