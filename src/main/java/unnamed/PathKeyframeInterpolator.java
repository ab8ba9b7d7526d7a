/*
 * Interpolates a point along a keyframe's Path. getValue measures the path once per keyframe,
 * turns progress into a distance along it and returns the position there. A null path falls back
 * to the start value, and a value callback that returns non-null takes priority over the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeInterpolator extends KeyframeAnimationBase<PointF>
{
    /**
     * Reused on every call, so the point getValue returns is overwritten by the next call. Callers
     * that keep it must copy it.
     */
    public final PointF tempPoint;
    public final float[] tempPosition;
    public PathMeasure pathMeasure;
    public PathKeyframe cachedKeyframe;
    
    public PathKeyframeInterpolator(final List<? extends Keyframe<PointF>> list) {
        super(list);
        this.tempPoint = new PointF();
        this.tempPosition = new float[2];
        this.pathMeasure = new PathMeasure();
    }
    
    @Override
    public PointF getValue(final Keyframe<PointF> keyframe, final float progress) {
        final PathKeyframe pathKeyframe = (PathKeyframe)keyframe;
        final Path path = pathKeyframe.getPath();
        if (path == null) {
            return keyframe.startValue;
        }
        if (super.valueCallback != null) {
            final PointF pointF = (PointF)super.valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, this.getLinearProgress(), progress, this.getOverallProgress());
            if (pointF != null) {
                return pointF;
            }
        }
        // Keyed by keyframe identity, so setPath runs only when the keyframe changes.
        if (this.cachedKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.cachedKeyframe = pathKeyframe;
        }
        final PathMeasure pathMeasure = this.pathMeasure;
        // Distance is a fraction of the total length: length 200 at progress 0.25 samples 50 units
        // in. The tangent is not requested.
        pathMeasure.getPosTan(pathMeasure.getLength() * progress, this.tempPosition, null);
        this.tempPoint.set(this.tempPosition[0], this.tempPosition[1]);
        return this.tempPoint;
    }
}
