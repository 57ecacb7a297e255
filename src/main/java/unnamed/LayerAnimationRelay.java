package unnamed;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.Collections;

/**
 * Registers one of the lottie copy's keyframe animations with a lottie layer: the layer passes its
 * progress to every animation it holds, and this one hands it on to the copy's animation.
 */
public class LayerAnimationRelay extends FloatKeyframeAnimation {
  private final BaseKeyframeAnimation<?, ?> animation;

  public LayerAnimationRelay(BaseKeyframeAnimation<?, ?> animation) {
    super(Collections.<com.airbnb.lottie.value.Keyframe<Float>>emptyList());
    this.animation = animation;
  }

  @Override
  public void setProgress(float progress) {
    animation.setProgress(progress);
  }
}
