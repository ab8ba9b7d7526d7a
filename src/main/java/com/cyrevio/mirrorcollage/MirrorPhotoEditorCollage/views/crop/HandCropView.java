/*
 * Lets the user trace a freehand outline over a bitmap and then cuts the bitmap along it. While
 * editing is true, each touch event appends its position to the static cropPoints list, the first
 * one becomes startPoint, and onDraw strokes the points as a dashed curve over the bitmap. On its
 * first layout the view rescales sourceBitmap to fit its size at the same aspect ratio, so touch
 * coordinates and bitmap pixels share one space. renderCrop closes the outline with startPoint,
 * ends editing and composites the bitmap inside or outside it, and reset clears the points to
 * trace again.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropPoint;

public class HandCropView extends View implements View.OnTouchListener {

    public Bitmap sourceBitmap;
    /**
     * Static, so every instance shares it; each constructor replaces it with a new empty list.
     */
    public static List<CropPoint> cropPoints;
    /**
     * editing stays true until renderCrop closes the outline; firstPointSet tells whether
     * startPoint holds the first touch.
     */
    public boolean firstPointSet = false, editing = true;
    public CropPoint startPoint = null, endPoint = null;
    public Paint strokePaint;

    public HandCropView(Context context, Bitmap sourceBitmap, CropCallback screenUtils) {
        super(context);
        this.sourceBitmap = sourceBitmap;
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Dashes of 10 pixels drawn and 20 pixels skipped.
        strokePaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
        strokePaint.setStrokeWidth(5);
        strokePaint.setColor(Color.WHITE);
        setOnTouchListener(this);
        cropPoints = new ArrayList<>();
        firstPointSet = false;
        addOnLayoutChangeListener(layoutListener);

    }

    /**
     * True when p1 lies strictly inside a 3-pixel box around p2 and at least 10 points are
     * recorded; for p2 at (100,100) the box is 97 to 103, so (102,99) is near but (103,99) is not.
     */
    public final boolean isNearPoint(CropPoint p1, CropPoint p2) {
        int minx = (int) (p2.x - 3);
        int miny = (int) (p2.y - 3);
        int maxx = (int) (p2.x + 3);
        int maxy = (int) (p2.y + 3);
        return !(minx >= p1.x || p1.x >= maxx || miny >= p1.y || p1.y >= maxy) && cropPoints.size() >= 10;
    }
    //return bitmap of cropped image...
    //if removeOrKeepBackground = true then remove the background
    //else remove the foreground which is bounded by the crop region
    @SuppressLint("WrongConstant")
    public Bitmap renderCrop(boolean removeOrKeepBackground, float blurSize) {
        Bitmap resultBitmap = null;
        try {
            //close the crop region with the start point once
            if (editing) {
                // The flag makes repeated calls add startPoint only once.
                editing = false;
                cropPoints.add(startPoint);
            }
            //create a bitmap the size of the source bitmap.
            resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
            Canvas resultCanvas = new Canvas(resultBitmap);
            //draw the region formed by the crop points onto the canvas
            Paint paintMask = new Paint();
            paintMask.setAntiAlias(true);
            //if there is a blurSize value
            if (blurSize > 0)
                paintMask.setMaskFilter(new BlurMaskFilter(blurSize, BlurMaskFilter.Blur.NORMAL));
            // No moveTo is issued, so the path begins at the canvas origin (0,0) and the first
            // segment runs from there to the first point.
            Path pathMask = new Path();
            for (int i = 0; i < cropPoints.size(); i++) {
                pathMask.lineTo(cropPoints.get(i).x, cropPoints.get(i).y);
            }
            // The default paint fills the outline in opaque black, softened by the blur if set;
            // SRC_IN then keeps source pixels only where this mask is opaque, SRC_OUT only where
            // it is transparent.
            resultCanvas.drawPath(pathMask, paintMask);
            //change paint to counter the indicated part of the image
            if (removeOrKeepBackground)
                paintMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            else paintMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            //draw the image onto the bitmap
            resultCanvas.drawBitmap(sourceBitmap, 0, 0, paintMask);
        } catch (Exception e) {
            // Any failure, such as a null point when nothing was touched, ends here.
            Toast.makeText(getContext(), getResources().getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
            // The unmodified source bitmap is returned in place of a crop.
            resultBitmap = sourceBitmap;
        }
        return resultBitmap;
    }

    /**
     * startPoint keeps its value, but with firstPointSet false the next touch replaces it.
     */
    public void reset() {
        cropPoints.clear();
        editing = true;
        firstPointSet = false;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawn at the origin without scaling, which matches the bitmap rescaled to the view's
        // size.
        canvas.drawBitmap(sourceBitmap, 0, 0, null);
        boolean firstPoint = true;
        Path path = new Path();
        CropPoint p;
        // Steps by two: point 0 starts the path, each later even index i is the control point of a
        // quadratic curve ending at i+1, and a last even index with no successor gets a straight
        // line; with 5 points this is moveTo p0, quadTo(p2,p3), lineTo p4, and p1 is never used.
        for (int i = 0; i < cropPoints.size(); i += 2) {
            p = cropPoints.get(i);
            if (firstPoint) {
                firstPoint = false;
                path.moveTo(p.x, p.y);
            } else if (i < cropPoints.size() - 1) {
                CropPoint next = cropPoints.get(i + 1);
                path.quadTo(p.x, p.y, next.x, next.y);
            } else {
                endPoint = cropPoints.get(i);
                path.lineTo(p.x, p.y);
            }
        }
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Down, move and up events each produce a point, with coordinates truncated to whole
        // pixels.
        CropPoint p = new CropPoint();
        p.x = (int) motionEvent.getX();
        p.y = (int) motionEvent.getY();
        if (editing) {
            // The first touch is always added; after that, a point near startPoint is dropped once
            // 10 or more points exist, so coming back to the start adds no duplicates.
            if (!(firstPointSet && isNearPoint(startPoint, p))) {
                cropPoints.add(p);
            }
            if (!firstPointSet) {
                startPoint = p;
                firstPointSet = true;
            }
        }
        // Redraws on every event, even after editing has ended.
        invalidate();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            endPoint = p;
            if (editing && cropPoints.size() > 12)
                isNearPoint(startPoint, endPoint);
        }

        // Returning true consumes the event, so move and up events keep arriving.
        return true;
    }

    // scales the bitmap to fit the laid out view while keeping its aspect ratio
    public View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removing itself limits the rescale to one run, so later layouts do not shrink the
            // already scaled bitmap again.
            removeOnLayoutChangeListener(this);
            float rW = right;
            float rH = bottom;
            float original_wdt = sourceBitmap.getWidth();
            float original_hgt = sourceBitmap.getHeight();
            float original_ratio = original_hgt / original_wdt;
            float rr = rH / rW;
            int changed_width;
            int changed_height;
            // For a view of 1080 by 1920 (ratio 1.78) and a bitmap of 2000 by 1000 (ratio 0.5) the
            // first branch gives 1080 by 540; otherwise the height fills the view.
            if (rr > original_ratio) {
                changed_width = (int) rW;
                changed_height = (int) (changed_width * original_hgt / original_wdt);
            } else {
                changed_height = (int) rH;
                changed_width = (int) (changed_height * original_wdt / original_hgt);
            }
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, changed_width, changed_height, true);
            // Shrinks the view to the bitmap's size so touches outside the image fall outside the
            // view.
            getLayoutParams().width = changed_width;
            getLayoutParams().height = changed_height;
        }
    };

    /**
     * Declares no methods; the constructor accepts an instance but keeps no reference to it.
     */
    public interface CropCallback {
    }

}
