package unnamed;

import androidx.core.graphics.ColorUtils;

import java.util.List;

/**
 * An animatable colour: its keyframes and the animation that blends their ARGB colours.
 */
public class AnimatableColorValue extends ValueList<Integer, Integer> {

  public AnimatableColorValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new BaseKeyframeAnimation2<Integer>(values) {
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
        return ColorUtils.blendARGB(keyframe.startValue, keyframe.endValue, keyframeProgress);
      }
    };
  }
}
