/*
 * Draws a count badge, a filled circle with bold centred text, near the top-right of its bounds.
 * attach installs the badge in the ic_badge layer of a LayerDrawable. The text "0" hides the
 * badge, and text longer than two characters is shown as "99+".
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class PreferenceStore extends Drawable {
    private static final int DEFAULT_CIRCLE_COLOR = -12303292;
    public boolean visible;
    public String text = "";
    public Rect textBounds = new Rect();
    public Paint backgroundPaint;
    public Paint borderPaint;
    public Paint textPaint;

    /**
     * An existing badge in the layer is reused, and the layer drawable is mutated before the swap
     * so drawables sharing its state are not changed.
     */
    public static void attach(final Context context, final LayerDrawable layerDrawable, final String text) {
        final Drawable drawableByLayerId = layerDrawable.findDrawableByLayerId(R.id.ic_badge);
        PreferenceStore badgeDrawable;
        if (drawableByLayerId != null && drawableByLayerId instanceof PreferenceStore) {
            badgeDrawable = (PreferenceStore) drawableByLayerId;
        } else {
            badgeDrawable = new PreferenceStore(context);
        }
        badgeDrawable.setText(text);
        layerDrawable.mutate();
        layerDrawable.setDrawableByLayerId(R.id.ic_badge, badgeDrawable);
    }

    public PreferenceStore(final Context context) {
        super();
        final float dimension = context.getResources().getDimension(R.dimen.badge_text_size);
        (this.backgroundPaint = new Paint()).setColor(DEFAULT_CIRCLE_COLOR);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        (this.borderPaint = new Paint()).setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.grey_ivory5));
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.FILL);
        (this.textPaint = new Paint()).setColor(-1);
        this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.textPaint.setTextSize(dimension);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(final String text) {
        this.text = text;
        // Only the exact string "0" hides the badge; "00" or "" still draw, and the text must be
        // non-null.
        this.visible = !text.equalsIgnoreCase("0");
        this.invalidateSelf();
    }

    @Override
    public void draw(final Canvas canvas) {
        if (this.visible) {
            final Rect bounds = this.getBounds();
            final float width = bounds.right - bounds.left;
            // Radius is a quarter of the larger side. Bounds from (0,0), 96 wide and 80 high, give
            // radius 24 and centre (76, 19). The circle is then drawn with radius 28, or 29 for
            // text longer than two characters.
            final float radius = Math.max(width, bounds.bottom - bounds.top) / 2.0f / 2.0f;
            final float centerX = width - radius - 1.0f + 5.0f;
            final float centerY = radius - 5.0f;
            canvas.drawCircle(centerX, centerY, (int) (radius + ((this.text.length() <= 2) ? 4.5 : 5.5)), this.backgroundPaint);
            final Paint textPaint = this.textPaint;
            final String text = this.text;
            // Bounds are measured on the stored text even when "99+" is drawn, and half their
            // height moves the baseline down so the glyphs sit near the centre.
            textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
            final float textY = centerY + this.textBounds.height() / 2.0f;
            if (this.text.length() > 2) {
                canvas.drawText("99+", centerX, textY, this.textPaint);
            } else {
                canvas.drawText(this.text, centerX, textY, this.textPaint);
            }
        }
    }

    /**
     * Alpha and colour filters have no effect on drawing.
     */
    @Override
    public void setAlpha(final int alpha) {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
    }

    @Override
    @SuppressLint("WrongConstant")
    public int getOpacity() {
        return 0;
    }
}
