/*
 * Holder with final fields for one crop result: enabled, mirrored, flipped and rotated flags, an
 * orientation value, bounds, crop, safe, padding and anchor rectangles, and a list of face
 * rectangles.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class CropLayout {
    public final boolean enabled;
    public final boolean flipped;
    public final Rect paddingRect;
    public final boolean rotated;
    public final Rect safeRect;
    public final boolean mirrored;
    public final Rect anchorRect;
    public final Rect cropRect;
    public final List<Rect> faceRects;
    public final int orientation;
    public final Rect bounds;

    /**
     * Stored arguments are assigned unchanged; the Rect objects and the list are shared with the
     * caller, not copied, so mutating them later also changes this layout.
     */
    public CropLayout(
            long timestamp,
            boolean responseCommandsChanged,

            boolean enabled,
            int orientation,
            Rect bounds,
            Rect cropRect,
            Rect safeRect,
            boolean mirrored,
            Rect paddingRect,
            boolean flipped,
            Rect anchorRect,
            float zoomRatio,
            boolean rotated,
            List<Rect> faceRects
    ) {
        this.enabled = enabled;
        this.orientation = orientation;
        this.bounds = bounds;
        this.cropRect = cropRect;
        this.safeRect = safeRect;
        this.mirrored = mirrored;
        this.paddingRect = paddingRect;
        this.flipped = flipped;
        this.anchorRect = anchorRect;
        this.rotated = rotated;
        this.faceRects = faceRects;
    }
}
