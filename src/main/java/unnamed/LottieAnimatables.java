package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the lottie copy's animatable values into lottie's own, keyframe by keyframe, for the copy's models
 * whose contents are lottie's (strokes, ellipses, rectangles, stars).
 */
public class LottieAnimatables {

  private LottieAnimatables() {
  }

  public static com.airbnb.lottie.model.animatable.AnimatableFloatValue floatValue(
      AnimatableFloatValue value, LottieComposition composition) {
    return value == null ? null
        : new com.airbnb.lottie.model.animatable.AnimatableFloatValue(keyframes(value.getKeyframes(), composition));
  }

  public static AnimatableIntegerValue integerValue(
      ValueList<Integer, Integer> value, LottieComposition composition) {
    return new AnimatableIntegerValue(keyframes(value.getKeyframes(), composition));
  }

  public static AnimatableColorValue colorValue(ValueList<Integer, Integer> value, LottieComposition composition) {
    return new AnimatableColorValue(keyframes(value.getKeyframes(), composition));
  }

  public static AnimatablePointValue pointValue(PointKeyframeAnimator value, LottieComposition composition) {
    return new AnimatablePointValue(keyframes(value.getKeyframes(), composition));
  }

  /** A position: split into x and y values, or moving along a path (with the keyframes' path tangents). */
  public static com.airbnb.lottie.model.animatable.AnimatableValue<PointF, PointF> position(
      AnimatableValue<PointF, PointF> value, LottieComposition composition) {
    if (value instanceof AnimatableSplitPathValue) {
      AnimatableSplitPathValue split = (AnimatableSplitPathValue) value;
      return new AnimatableSplitDimensionPathValue(floatValue(split.getX(), composition),
          floatValue(split.getY(), composition));
    }
    return new com.airbnb.lottie.model.animatable.AnimatablePathValue(keyframes(value.getKeyframes(), composition));
  }

  private static <T> List<com.airbnb.lottie.value.Keyframe<T>> keyframes(
      List<Keyframe<T>> keyframes, LottieComposition composition) {
    List<com.airbnb.lottie.value.Keyframe<T>> converted = new ArrayList<>(keyframes.size());
    for (int i = 0; i < keyframes.size(); i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      com.airbnb.lottie.value.Keyframe<T> lottieKeyframe;
      if (keyframe.startFrame == Float.MIN_VALUE) {
        // a static value: lottie's single keyframe spans the whole animation, as the copy's does
        lottieKeyframe = new com.airbnb.lottie.value.Keyframe<>(keyframe.startValue);
      } else if (keyframe.interpolator == null && keyframe.xInterpolator != null) {
        lottieKeyframe = new com.airbnb.lottie.value.Keyframe<>(composition, keyframe.startValue,
            keyframe.endValue, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame,
            keyframe.endFrame);
      } else {
        lottieKeyframe = new com.airbnb.lottie.value.Keyframe<>(composition, keyframe.startValue,
            keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
      }
      lottieKeyframe.pathCp1 = keyframe.startPoint;
      lottieKeyframe.pathCp2 = keyframe.endPoint;
      converted.add(lottieKeyframe);
    }
    return converted;
  }
}
