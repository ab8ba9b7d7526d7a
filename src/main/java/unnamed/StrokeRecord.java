package unnamed;

import android.graphics.Path;

/**
 * One finished stroke of the splash editor, in bitmap coordinates. mode 0 is the colour brush, 1
 * the eraser and 3 the custom colour, whose tint is colorValue (-1 for none).
 */
public class StrokeRecord {
    public Path path;
    public int mode;
    public float width;
    /**
     * -1 by default, meaning no tint.
     */
    public int colorValue = -1;
}
