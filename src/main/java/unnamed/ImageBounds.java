/*
 * Bundles the rectangles, matrices, rotation and mode of a placed image, and keeps rect as the
 * integer rounding of sourceRect.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class ImageBounds {
    public Rect rect = new Rect();
    public int rotation;
    public RectF sourceRect;
    public RectF targetRect;
    public RectF clipRect;
    public RectF pivot;
    public RectF bounds;
    public RectF offset;
    public Matrix transform, transformB, transformC;
    public int mode;

    public ImageBounds(int rotation, RectF sourceRect, RectF targetRect, RectF clipRect, RectF pivot, RectF offset,
                       Matrix transform, Matrix transformB, Matrix transformC, int mode, RectF bounds
    ) {
        this.rotation = rotation;
        this.sourceRect = sourceRect;
        // RectF.round rounds each edge to the nearest int, so (0.4, 1.6, 10.5, 20.2) becomes (0,
        // 2, 11, 20); a null sourceRect fails here.
        sourceRect.round(rect);


        this.targetRect = targetRect;
        this.clipRect = clipRect;

        this.pivot = pivot;
        this.offset = offset;
        this.transform = transform;
        this.transformB = transformB;
        this.transformC = transformC;


        this.mode = mode;
        this.bounds = bounds;
    }

    /**
     * In this shorter form pivot, offset, transformB and transformC stay null.
     */
    public ImageBounds(int rotation, RectF sourceRect, RectF targetRect, RectF clipRect, Matrix transform, int mode, RectF bounds) {
        this.rotation = rotation;
        this.sourceRect = sourceRect;
        sourceRect.round(rect);
        this.targetRect = targetRect;
        this.clipRect = clipRect;
        this.transform = transform;
        this.mode = mode;
        this.bounds = bounds;

    }

    public Rect getRect() {
        return rect;
    }

    public RectF getSourceRect() {
        return sourceRect;
    }

    /**
     * Copies values into the stored RectF rather than replacing it, so the object passed to the
     * constructor changes too; updateRect then keeps rect in step.
     */
    public void setSourceRect(RectF sourceRect) {
        this.sourceRect.set(sourceRect);
        updateRect();
    }

    /**
     * Call after changing sourceRect directly, or rect goes stale.
     */
    public void updateRect() {
        sourceRect.round(rect);
    }
}
