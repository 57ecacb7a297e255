/*
 * Tween over Integer values; each frame's value comes from MathUtil.lerp of the start and end
 * values at the given progress fraction.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Integer keyframe implementation.
 */
public class IntegerKeyframe extends Tween<Integer> {

  public IntegerKeyframe(Integer startValue, Integer endValue) {
    super(startValue, endValue);
  }

  public IntegerKeyframe(Integer startValue, Integer endValue, Interpolator interpolator) {
    super(startValue, endValue, interpolator);
  }

  @Override public Integer interpolateValue(Integer startValue, Integer endValue, float progress) {
    return MathUtil.lerp(startValue, endValue, progress);
  }
}
