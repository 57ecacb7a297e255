package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * The transform ("tr") of a shape group of the lottie copy: lottie's transform, which makes no content of its
 * own; the group's {@link PathGroupContent} finds it among its shapes and moves its contents with it.
 */
public class ShapeTransform extends AnimatableTransform implements LottieAnimationFactory {

  public ShapeTransform(AnimatableTransform transform) {
    super(transform.getAnchorPoint(), transform.getPosition(), transform.getScale(), transform.getRotation(),
        transform.getOpacity(), transform.getStartOpacity(), transform.getEndOpacity(), transform.getSkew(),
        transform.getSkewAngle());
    setAutoOrient(transform.isAutoOrient());
  }

  @Nullable
  @Override
  public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
    return null;
  }
}
