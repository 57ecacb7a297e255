package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The lottie copy's keyframe animation: holds the keyframes of one property, the current progress,
 * the listeners told when the value changes and an optional value callback that overrides the value.
 * @param <K> Keyframe type
 * @param <A> Animation type
 */
public abstract class BaseKeyframeAnimation<K, A> {

  public interface AnimationListener {
    void onValueChanged();
  }

  public final List<AnimationListener> listeners = new ArrayList<>(1);
  private final List<? extends Keyframe<K>> keyframes;
  protected float progress = 0f;
  @Nullable protected ValueCallback2<A> valueCallback;
  @Nullable private Keyframe<K> cachedKeyframe;

  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public void addUpdateListener(AnimationListener listener) {
    listeners.add(listener);
  }

  public void setProgress(float progress) {
    if (keyframes.isEmpty()) {
      return;
    }
    if (progress < getStartProgress()) {
      progress = getStartProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    onValueChanged();
  }

  public void onValueChanged() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Nullable
  protected Keyframe<K> getCurrentKeyframe() {
    if (keyframes.isEmpty()) {
      return null;
    }
    if (cachedKeyframe != null && cachedKeyframe.containsProgress(progress)) {
      return cachedKeyframe;
    }
    Keyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
    if (progress < keyframe.getStartProgress()) {
      for (int i = keyframes.size() - 1; i >= 0; i--) {
        keyframe = keyframes.get(i);
        if (keyframe.containsProgress(progress)) {
          break;
        }
      }
    }
    cachedKeyframe = keyframe;
    return keyframe;
  }

  /** Progress (0..1) into the current keyframe, without its interpolator. */
  public float getLinearCurrentKeyframeProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe == null) {
      return 0f;
    }
    float keyframeLength = keyframe.getEndProgress() - keyframe.getStartProgress();
    if (keyframeLength <= 0f) {
      return 0f;
    }
    return (progress - keyframe.getStartProgress()) / keyframeLength;
  }

  /** Progress (0..1) into the current keyframe, through its interpolator. */
  public float getCurrentProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    float linearProgress = getLinearCurrentKeyframeProgress();
    if (keyframe == null || keyframe.interpolator == null) {
      return linearProgress;
    }
    return keyframe.interpolator.getInterpolation(linearProgress);
  }

  public float getStartProgress() {
    return keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
  }

  public float getEndProgress() {
    return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
  }

  public A getValue() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    float linearProgress = getLinearCurrentKeyframeProgress();
    if (valueCallback == null && keyframe != null
        && keyframe.xInterpolator != null && keyframe.yInterpolator != null) {
      return interpolate(keyframe, linearProgress, keyframe.xInterpolator.getInterpolation(linearProgress),
          keyframe.yInterpolator.getInterpolation(linearProgress));
    }
    return getValue(keyframe, getCurrentProgress());
  }

  public float getProgress() {
    return progress;
  }

  public void setValueCallback(@Nullable ValueCallback2<A> valueCallback) {
    if (this.valueCallback != null) {
      this.valueCallback.setAnimation(null);
    }
    this.valueCallback = valueCallback;
    if (valueCallback != null) {
      valueCallback.setAnimation(this);
    }
  }

  /** The value at the given progress into the keyframe. */
  public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

  /** The value with the x and y dimensions interpolated apart; only point animations offer it. */
  public A interpolate(Keyframe<K> keyframe, float linearKeyframeProgress, float xKeyframeProgress,
      float yKeyframeProgress) {
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }
}
