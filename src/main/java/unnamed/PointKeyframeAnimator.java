/*
 * Holds a list of PointF keyframes and, when an animation is requested, turns the stored values
 * into a PointFKeyframeAnimator.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimator extends ValueList<PointF, PointF> {
    public PointKeyframeAnimator(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointFKeyframeAnimator(this.values);
    }
}
