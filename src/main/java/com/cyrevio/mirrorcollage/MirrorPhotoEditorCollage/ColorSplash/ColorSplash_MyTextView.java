/*
 * A plain AppCompatTextView whose three constructors each pass their attribute set to
 * applyAttributes, which does nothing.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorSplash_MyTextView extends AppCompatTextView {
    public ColorSplash_MyTextView(Context context) {
        super(context);
        // The code-only constructor has no attribute set and passes null, and applyAttributes
        // ignores its argument either way.
        applyAttributes(null);
    }

    public ColorSplash_MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public ColorSplash_MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    // No custom attributes are applied.
    public final void applyAttributes(AttributeSet attrs) {
    }
}
