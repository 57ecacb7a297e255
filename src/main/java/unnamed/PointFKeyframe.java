/*
 * Tween over PointF that interpolates x and y separately with MathUtil.interpolate and writes both
 * into one reused point.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class PointFKeyframe extends Tween<PointF> {
    public PointFKeyframe(PointF from, PointF to, Interpolator interpolator) {
        super(from, to, interpolator);
    }

    public PointFKeyframe(PointF from, PointF to) {
        super(from, to);
    }

    /**
     * Every interpolateValue call overwrites this object, so callers must copy a result they keep.
     */
    private final PointF pointBuffer = new PointF();

    @Override
    public PointF interpolateValue(PointF from, PointF to, float interpolationProgress) {
        pointBuffer.set(MathUtil.interpolate(from.x, to.x, interpolationProgress), MathUtil.interpolate(from.y, to.y, interpolationProgress));
        return pointBuffer;
    }
}
