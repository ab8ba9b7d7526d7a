// Part of the ananas image editor stand-in (not served): the crop frame drawn over the photo. A corner
// dragged resizes it, a drag inside moves it; it stays within the image.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropRectView extends View {
    public static final int NONE = -1;
    public static final int MOVE = 4;
    public final RectF bounds = new RectF();
    public final RectF crop = new RectF();
    public final Paint shade = new Paint();
    public final Paint frame = new Paint();
    public final float handle;
    /** The corner held (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left), MOVE or NONE. */
    public int dragging = NONE;
    public float lastX;
    public float lastY;

    public CropRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = 24 * getResources().getDisplayMetrics().density;
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The image's place in the view; the frame starts a tenth inside it. */
    public void setImageRect(RectF imageRect) {
        bounds.set(imageRect);
        crop.set(imageRect);
        crop.inset(imageRect.width() / 10, imageRect.height() / 10);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(crop);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), crop.top, shade);
        canvas.drawRect(0, crop.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, shade);
        canvas.drawRect(crop.right, crop.top, getWidth(), crop.bottom, shade);
        canvas.drawRect(crop, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = crop.contains(x, y) ? MOVE : NONE;
                float[] corners = {crop.left, crop.top, crop.right, crop.top, crop.right, crop.bottom, crop.left, crop.bottom};
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - corners[2 * i]) < handle && Math.abs(y - corners[2 * i + 1]) < handle) {
                        dragging = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                if (dragging == MOVE) {
                    dx = Math.max(bounds.left - crop.left, Math.min(bounds.right - crop.right, dx));
                    dy = Math.max(bounds.top - crop.top, Math.min(bounds.bottom - crop.bottom, dy));
                    crop.offset(dx, dy);
                } else if (dragging != NONE) {
                    float min = 2 * handle;
                    if (dragging == 0 || dragging == 3) {
                        crop.left = Math.max(bounds.left, Math.min(crop.right - min, crop.left + dx));
                    } else {
                        crop.right = Math.min(bounds.right, Math.max(crop.left + min, crop.right + dx));
                    }
                    if (dragging == 0 || dragging == 1) {
                        crop.top = Math.max(bounds.top, Math.min(crop.bottom - min, crop.top + dy));
                    } else {
                        crop.bottom = Math.min(bounds.bottom, Math.max(crop.top + min, crop.bottom + dy));
                    }
                }
                invalidate();
                break;
            default:
                dragging = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
