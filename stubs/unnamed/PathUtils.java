// Stand-in for Lottie's path trimming in Utils (renamed): applyModifier cuts the path down to the
// modifier's part of its first contour.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathUtils {
    /**
     * No offset and no wrap-around past the path's end, both of which Lottie's trimming applies.
     */
    public static void applyModifier(Path path, PathModifier modifier) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        Path trimmed = new Path();
        measure.getSegment(length * modifier.start, length * modifier.end, trimmed, true);
        path.set(trimmed);
    }
}
