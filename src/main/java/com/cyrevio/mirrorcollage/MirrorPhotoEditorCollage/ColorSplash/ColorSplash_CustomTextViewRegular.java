/*
 * A text view that, in each of its three constructors, loads a regular font file from the app
 * assets and applies it through applyRegularFont.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorSplash_CustomTextViewRegular extends AppCompatTextView {
    public ColorSplash_CustomTextViewRegular(Context context) {
        super(context);
        applyRegularFont();
    }

    public ColorSplash_CustomTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRegularFont();
    }

    public ColorSplash_CustomTextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRegularFont();
    }

    @SuppressLint("WrongConstant")
    public void applyRegularFont() {
        // Creates a new Typeface from the asset on each call and passes style 1, which is
        // Typeface.BOLD and the same value the bold view passes.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/LAILA-REGULAR.TTF"),1);
    }
}
