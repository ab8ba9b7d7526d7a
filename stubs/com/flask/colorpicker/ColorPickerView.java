// Stand-in for com.flask.colorpicker.ColorPickerView (flask colorpicker, not served here): a colour
// wheel of dots (hue round the wheel, saturation outwards, `density` rings); a touch picks a dot.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holds a single listener in a public field, whereas the library's view keeps a list filled
 * through addOnColorChangedListener; this stub also fires that listener on every touch event,
 * whatever its action.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public WHEEL_TYPE renderer = WHEEL_TYPE.FLOWER;
    public int density = 10;
    public int selectedColor = Color.WHITE;
    public OnColorChangedListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    /** Colour of the dot at ring (0 = centre) and angle in degrees. */
    public int colorAt(int ring, float angle) {
        int steps = Math.max(1, ring * 6);
        float hue = Math.round(angle / 360f * steps) % steps * 360f / steps;
        return Color.HSVToColor(new float[]{hue, (float) ring / (density - 1), 1f});
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), Math.round(300 * getResources().getDisplayMetrics().density));
        setMeasuredDimension(size, size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float step = Math.min(getWidth(), getHeight()) / 2f / density;
        for (int ring = 0; ring < density; ring++) {
            int dots = Math.max(1, ring * 6);
            // FLOWER dots grow towards the rim, CIRCLE dots are all the same size.
            float dotRadius = step * (renderer == WHEEL_TYPE.FLOWER ? 0.25f + 0.25f * ring / density : 0.4f);
            for (int i = 0; i < dots; i++) {
                double angle = Math.toRadians(360.0 * i / dots);
                paint.setColor(colorAt(ring, 360f * i / dots));
                canvas.drawCircle(getWidth() / 2f + (float) (Math.cos(angle) * ring * step), getHeight() / 2f + (float) (Math.sin(angle) * ring * step), dotRadius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = Math.min(getWidth(), getHeight()) / 2f / density;
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        selectedColor = colorAt(ring, angle);
        if (listener != null) {
            listener.onColorChanged(selectedColor);
        }
        return true;
    }
}
