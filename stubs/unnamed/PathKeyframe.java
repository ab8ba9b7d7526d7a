// Stand-in for Lottie's PathKeyframe: the point moves along the straight path from the start
// value to the end value (no path while either is missing).
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe<PointF> {
    /**
     * Always a straight line, even for equal points; Lottie's PathKeyframe curves through control
     * points and gives null for equal points.
     */
    public Path getPath() {
        if (startValue == null || endValue == null) return null;
        Path path = new Path();
        path.moveTo(startValue.x, startValue.y);
        path.lineTo(endValue.x, endValue.y);
        return path;
    }
}
