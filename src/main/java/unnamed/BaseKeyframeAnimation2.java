package unnamed;

import java.util.List;

/**
 * A keyframe animation whose value has the type of its keyframes.
 */
public abstract class BaseKeyframeAnimation2<T> extends BaseKeyframeAnimation<T, T> {
  public BaseKeyframeAnimation2(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
