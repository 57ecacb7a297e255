/*
 * Supplies a value for each animation frame. The library calls getValueInternal, which packs frame
 * data into a reused holder and passes it to the overridable getValue. setValue notifies the
 * attached animation so it can recompute.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueCallback2<T> {

  /**
   * One holder is reused for every frame, so a subclass must not keep the AdDataHolder passed to
   * getValue beyond that call.
   */
  private final AdDataHolder<T> keyframeData = new AdDataHolder<>();
  @Nullable public T value = null;
  @Nullable private BaseKeyframeAnimation<?, ?> animation;

  public ValueCallback2() {}

  public ValueCallback2(@Nullable T value) {
    this.value = value;
  }

  public final void setValue(@Nullable T value) {
    this.value = value;
    // With no attached animation, the new value is simply read at the next frame.
    if (animation != null) {
      animation.onValueChanged();
    }
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T getValueInternal(
      float startFrame,
      float endFrame,
      T startValue,
      T endValue,
      float linearKeyframeProgress,
      float currentKeyframeProgress,
      float overallProgress) {
    return getValue(
        keyframeData.setValues(
            startFrame,
            endFrame,
            startValue,
            endValue,
            linearKeyframeProgress,
            currentKeyframeProgress,
            overallProgress));
  }

  /**
   * Override this to return the value at the current frame.
   */
  @Nullable
  public T getValue(AdDataHolder<T> adDataHolder) {
    return value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> baseKeyframeAnimation) {
    this.animation = baseKeyframeAnimation;
  }
}
