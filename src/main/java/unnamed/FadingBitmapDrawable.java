/*
 * Draws a loaded bitmap that fades in over the drawable the ImageView showed before, unless it
 * came from memory or the fade duration is zero or less. The constructor records the start time
 * and placeholder. Each draw computes the elapsed fraction and, once it reaches one, drops the
 * placeholder and draws normally. Alpha, bounds and colour filter are passed on to the
 * placeholder, so both layers match during the fade. An optional corner triangle tinted by the
 * load source is painted on top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.widget.ImageView;

public final class FadingBitmapDrawable extends BitmapDrawable {
    public final boolean showBorder;
    public final ImageLoader.LoadedFrom loadSource;
    public final float density;
    public long fadeDuration;
    public Drawable placeholder;
    public boolean transitioning;
    public long startTime;
    public int alpha;
    /**
     * Shared by all instances. drawBorder recolours it on every call, so it holds no per-drawable
     * state.
     */
    public static final Paint borderPaint;

    /**
     * Returns a right triangle with its right angle at point and legs of n pixels along +x and +y.
     * For example, (0,0) with 16 gives (0,0), (16,0), (0,16).
     */
    public static Path trianglePath(final Point point, final int n) {
        final Point point2 = new Point(point.x + n, point.y);
        final Point point3 = new Point(point.x, point.y + n);
        final Path path = new Path();
        path.moveTo((float) point.x, (float) point.y);
        path.lineTo((float) point2.x, (float) point2.y);
        path.lineTo((float) point3.x, (float) point3.y);
        return path;
    }

    /**
     * Stops an animated previous drawable so it does not keep running under the fade. It then
     * installs the fading bitmap with that drawable as its placeholder.
     */
    public static void setBitmapWithFade(final ImageView imageView, final Context context, final Bitmap bitmap, final ImageLoader.LoadedFrom loadSource, final long n, final boolean b) {
        final Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        final FadingBitmapDrawable fadingBitmapDrawable = new FadingBitmapDrawable(context, bitmap, drawable, loadSource, n, b);
        imageView.setImageDrawable((Drawable) fadingBitmapDrawable);
    }

    public static void setDrawableAnimated(final ImageView imageView, final Drawable drawable) {
        imageView.setImageDrawable(drawable);
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) imageView.getDrawable()).start();
        }
    }

    public FadingBitmapDrawable(final Context context, final Bitmap bitmap, final Drawable placeholder, final ImageLoader.LoadedFrom loadSource, final long fadeDuration, final boolean showBorder) {
        super(context.getResources(), bitmap);
        this.alpha = 255;
        this.showBorder = showBorder;
        this.density = context.getResources().getDisplayMetrics().density;
        this.loadSource = loadSource;
        this.fadeDuration = fadeDuration;
        // Memory hits and non-positive durations are shown fully at once: transitioning stays
        // false and no placeholder is kept.
        if (loadSource != ImageLoader.LoadedFrom.MEMORY && fadeDuration > 0L) {
            this.placeholder = placeholder;
            this.transitioning = true;
            this.startTime = SystemClock.uptimeMillis();
        }
    }

    // Draws a corner triangle whose colour shows where the bitmap was loaded from.
    public final void drawBorder(final Canvas canvas) {
        FadingBitmapDrawable.borderPaint.setColor(-1);
        // Draws a white triangle 16 dp wide, then a 15 dp one in the source colour, leaving a 1 dp
        // white edge. At density 2 these are 32 and 30 pixels.
        canvas.drawPath(trianglePath(new Point(0, 0), (int) (16.0f * this.density)), FadingBitmapDrawable.borderPaint);
        FadingBitmapDrawable.borderPaint.setColor(this.loadSource.color);
        canvas.drawPath(trianglePath(new Point(0, 0), (int) (15.0f * this.density)), FadingBitmapDrawable.borderPaint);
    }

    @Override
    public void draw(final Canvas canvas) {
        if (this.transitioning) {
            // Fraction of the fade elapsed. For example, 150 ms into a 300 ms fade gives 0.5, so
            // at alpha 255 the bitmap draws at 127.
            final float n = (float) (SystemClock.uptimeMillis() - this.startTime) / this.fadeDuration;
            if (n >= 1.0f) {
                this.transitioning = false;
                this.placeholder = null;
                super.draw(canvas);
            } else {
                // Fade the bitmap in over the previous drawable.
                if (this.placeholder != null) {
                    this.placeholder.draw(canvas);
                }
                super.setAlpha((int) (this.alpha * n));
                super.draw(canvas);
                // Restores the stored alpha, so the scaled fade value does not persist as the
                // drawable's own alpha.
                super.setAlpha(this.alpha);
                // On API 10 and below, another frame is requested here so the fade keeps
                // advancing.
                if (Build.VERSION.SDK_INT <= 10) {
                    this.invalidateSelf();
                }
            }
        } else {
            super.draw(canvas);
        }
        if (this.showBorder) {
            this.drawBorder(canvas);
        }
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        if (this.placeholder != null) {
            this.placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(final int alpha) {
        // Stored so draw can scale this value during the fade and restore it afterwards.
        this.alpha = alpha;
        if (this.placeholder != null) {
            this.placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        if (this.placeholder != null) {
            this.placeholder.setColorFilter(colorFilter);
        }
        super.setColorFilter(colorFilter);
    }

    static {
        borderPaint = new Paint();
    }
}
