// Part of the ananas image editor stand-in (not served): the brush layer over the photo. Strokes are
// drawn into a transparent bitmap of the view's size; in eraser mode they are wiped out.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomPaintView extends View {
    public final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean erasing;
    public boolean painted;
    public Bitmap layer;
    public Canvas layerCanvas;
    public float lastX;
    public float lastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        brush.setColor(Color.RED);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeWidth(8 * density);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(40);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
        }
    }

    public void setColor(int color) {
        brush.setColor(color);
    }

    public void setEraser(boolean erasing) {
        this.erasing = erasing;
    }

    public void setEraserWidth(float width) {
        eraser.setStrokeWidth(width);
    }

    public Bitmap getPaintBitmap() {
        return layer;
    }

    public void reset() {
        if (layer != null) {
            layer.eraseColor(Color.TRANSPARENT);
        }
        painted = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && layerCanvas != null) {
            layerCanvas.drawLine(lastX, lastY, x, y, erasing ? eraser : brush);
            painted |= !erasing;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
