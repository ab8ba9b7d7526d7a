/*
 * A text view that, in each of its three constructors, loads a bold font file from the app assets
 * and applies it through applyBoldFont.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorSplash_CustomTextViewBold extends AppCompatTextView {
    public ColorSplash_CustomTextViewBold(Context context) {
        super(context);
        applyBoldFont();
    }

    public ColorSplash_CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont();
    }

    public ColorSplash_CustomTextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldFont();
    }

    @SuppressLint("WrongConstant")
    public void applyBoldFont() {
        // A new Typeface is created from the asset on every call, and the second argument, 1, is
        // the Typeface.BOLD style.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/LAILA-BOLD.TTF"),1);
    }
}
