package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;

import java.util.List;

/**
 * Plays color keyframes, blending the colors in linear (gamma-corrected) space.
 */
public class ColorAnimation extends BaseKeyframeAnimation2<Integer> {

  public ColorAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    int startColor = keyframe.getStartValueInt();
    int endColor = keyframe.getEndValueInt();
    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame,
          keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, startColor, endColor,
          keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }
    return GammaEvaluator.evaluate(Math.max(0f, Math.min(1f, keyframeProgress)), startColor, endColor);
  }
}
