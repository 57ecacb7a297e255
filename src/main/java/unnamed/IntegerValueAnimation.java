package unnamed;

import java.util.List;

/**
 * Plays integer keyframes (opacity and the like), interpolating linearly between them.
 */
public class IntegerValueAnimation extends BaseKeyframeAnimation2<Integer> {

  public IntegerValueAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame,
          keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }
    return MathUtil.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
  }
}
