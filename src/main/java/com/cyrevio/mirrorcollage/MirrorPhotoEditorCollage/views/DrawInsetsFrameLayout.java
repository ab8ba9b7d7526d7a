/*
 * Paints a drawable into the system-window inset margins around its children and reports each new
 * set of insets to an optional listener. Construction reads the drawable from layout attributes
 * and leaves drawing switched off. fitSystemWindows then stores a copy of the insets, turns
 * drawing on only when a drawable exists and asks for a redraw. onDraw fills four edge strips
 * using the shared insets and scratchBounds fields, and the drawable has this view as its callback
 * only while the view is attached.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.ApiLevels;

public class DrawInsetsFrameLayout extends FrameLayout {

    /**
     * Listener for insets changing.
     */
    public interface InsetsListener {

        void onInsetsChanged(Rect insets);
    }

    public Rect insets;

    public Drawable insetDrawable;

    public Rect scratchBounds = new Rect();

    public InsetsListener insetsListener;

    public DrawInsetsFrameLayout(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public DrawInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public DrawInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * The drawable comes from index 0 of the styleable array, and the array is recycled as soon as
     * it has been read. Drawing stays off here because there are no insets to paint until
     * fitSystemWindows runs.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DrawInsetsFrameLayout, defStyle, 0);

        if (typedArray != null) {
            insetDrawable = typedArray.getDrawable(0);
            typedArray.recycle();

            setWillNotDraw(true);
        }
    }

    @Override
    @TargetApi(16)
    public boolean fitSystemWindows(Rect insets) {
        // The insets are copied so later changes to the caller's rect do not move the painted
        // strips; the listener still receives the caller's own rect.
        this.insets = new Rect(insets);
        setWillNotDraw(insetDrawable == null);
        if (ApiLevels.isJellyBeanOrHigher()) {
            postInvalidateOnAnimation();
        }
        if (insetsListener != null) {
            insetsListener.onInsetsChanged(insets);
        }
        // Returning true tells the framework the insets were consumed by this view.
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering as callback lets the drawable's own invalidation requests reach this view,
        // and detaching clears it again.
        Drawable d = insetDrawable;
        if (d != null)
            d.setCallback(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Drawable d = insetDrawable;
        if (d != null)
            d.setCallback(null);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);

        int width = getWidth();
        int height = getHeight();
        Drawable d = insetDrawable;
        Rect in = insets;

        // The side strips span only the space between the top and bottom strips, so no corner is
        // painted twice. For example, a 1080x1920 view with top 63 and bottom 126 gets a top strip
        // 0–63, a bottom strip 1794–1920 and side strips from 63 to 1794.
        if (in != null && d != null) {
            // Top
            scratchBounds.set(0, 0, width, in.top);
            d.setBounds(scratchBounds);
            d.draw(c);

            // Bottom
            scratchBounds.set(0, height - (in.bottom), width, height);
            d.setBounds(scratchBounds);
            d.draw(c);

            // Left
            scratchBounds.set(0, in.top, in.left, height - (in.bottom));
            d.setBounds(scratchBounds);
            d.draw(c);

            // Right
            scratchBounds.set(width - in.right, in.top, width, height - (in.bottom));
            d.setBounds(scratchBounds);
            d.draw(c);
        }
    }

    /**
     * Set listener for insets changing.
     *
     * @param insetsListener listener
     */
    public void setOnInsetsCallback(InsetsListener insetsListener) {
        this.insetsListener = insetsListener;
    }
}
