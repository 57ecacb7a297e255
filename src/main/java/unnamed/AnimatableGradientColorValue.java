package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

/**
 * An animatable text document: its keyframes and the animation that switches between them.
 */
public class AnimatableGradientColorValue extends ValueList<DocumentData, DocumentData> {

  public AnimatableGradientColorValue(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<DocumentData, DocumentData> createAnimation() {
    return new DocumentKeyframeAnimator(values);
  }
}
