/*
 * Computes the point for a keyframe at a given progress. A registered value callback can override
 * the result; otherwise x and y are interpolated separately between the start and end points into
 * one reused FloatPoint.
 */
package unnamed;

import java.util.List;

/**
 * Evaluator for FloatPoints. The point returned is always the same instance. ONLY USE FROM ONE
 * THREAD!
 */
public class KeyframeValueEvaluator extends BaseKeyframeAnimation2<FloatPoint> {
    private final FloatPoint reusableValue = new FloatPoint();

    public KeyframeValueEvaluator(List<Keyframe<FloatPoint>> keyframes) {
        super(keyframes);
    }

    @Override
    public FloatPoint getValue(Keyframe<FloatPoint> keyframe, float progress) {
        // Both end points are required; a keyframe missing either one fails at once instead of
        // being interpolated.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            FloatPoint value = valueCallback
                    .getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                            keyframe.endValue, progress, getLinearCurrentKeyframeProgress(), getProgress());
            // A null from the callback falls through to the default interpolation.
            if (value != null) {
                return value;
            }
        }

        reusableValue.set(MathUtil.lerp(keyframe.startValue.getX(), keyframe.endValue.getX(), progress),
                MathUtil.lerp(keyframe.startValue.getY(), keyframe.endValue.getY(), progress));
        return reusableValue;
    }
}
