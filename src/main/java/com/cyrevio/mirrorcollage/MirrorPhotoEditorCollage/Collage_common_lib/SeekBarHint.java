/*
 * A seek bar that keeps the last drawable passed to setThumb, so callers can get it back through
 * getSeekBarThumb. Everything else behaves as AppCompatSeekBar.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_common_lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarHint extends AppCompatSeekBar {
    public Drawable thumbDrawable;

    public SeekBarHint(Context ctx) {
        super(ctx);
    }

    public SeekBarHint(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public SeekBarHint(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        // Recorded after the superclass call, so getSeekBarThumb returns whatever setThumb last
        // received, or null before any call.
        this.thumbDrawable = thumb;
    }

    public Drawable getSeekBarThumb() {
        return this.thumbDrawable;
    }

}
