/*
 * FrameLayout that keeps a square shape by measuring with its width spec in both dimensions, so
 * its height follows whatever width the parent gives it.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ColorSplash_SquaredFrameLayout extends FrameLayout {

    public ColorSplash_SquaredFrameLayout(Context context) {
        super(context);
    }

    public ColorSplash_SquaredFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSplash_SquaredFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The width spec is used for both dimensions so the layout stays square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, an exact width spec of 300px makes both sides 300px, and the parent's
        // height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
