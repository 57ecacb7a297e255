package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * An animated position along a path: its keyframes (path keyframes with tangents once animated) and the animation
 * that moves along their curves, or a point animation when the first keyframe is static.
 */
public class AnimatablePathValue extends ValueList<PointF, PointF> {

  public AnimatablePathValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    if (values.get(0).isLinear()) {
      return new PointFKeyframeAnimator(values);
    }
    return new PathKeyframeValueAnimation(values);
  }
}
