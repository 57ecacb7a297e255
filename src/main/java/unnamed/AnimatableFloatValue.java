package unnamed;

import java.util.List;

/**
 * An animatable float property: its keyframes and the animation that plays them.
 */
public class AnimatableFloatValue extends ValueList<Float, Float> {

  public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new BaseKeyframeAnimation2<Float>(values) {
      @Override
      public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
          throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
          Float value = valueCallback.getValueInternal(keyframe.startFrame,
              keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, keyframe.startValue,
              keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
          if (value != null) {
            return value;
          }
        }
        return MathUtil.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
      }
    };
  }
}
