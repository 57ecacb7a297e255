package unnamed;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

/**
 * An animatable gradient: its keyframes and the animation that blends their colour stops.
 */
public class AnimatableWidthValue extends ValueList<GradientColor, GradientColor> {

  public AnimatableWidthValue(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<GradientColor, GradientColor> createAnimation() {
    return new ShapeKeyframeAnimation(values);
  }
}
