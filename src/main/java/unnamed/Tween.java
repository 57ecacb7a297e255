package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A value callback that goes from a start value to an end value over the whole animation
 * (overall progress through the interpolator).
 */
public abstract class Tween<T> extends ValueCallback2<T> {
  private final T startValue;
  private final T endValue;
  private final Interpolator interpolator;

  public Tween(T startValue, T endValue) {
    this(startValue, endValue, new LinearInterpolator());
  }

  public Tween(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }

  @Override
  public T getValue(AdDataHolder<T> frameInfo) {
    float progress = interpolator.getInterpolation(frameInfo.getMinPrice());
    return interpolateValue(this.startValue, this.endValue, progress);
  }

  public abstract T interpolateValue(T startValue, T endValue, float progress);
}
