package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

/**
 * A solid stroke ("st") of the lottie copy, as {@link ShapeStrokeParser} reads it: lottie's stroke model, whose
 * content in the copy is {@link AnimatedStrokeContent}.
 */
public class SolidStroke extends ShapeStroke implements LottieAnimationFactory {

  public SolidStroke(String name, AnimatableFloatValue offset, List<AnimatableFloatValue> lineDashPattern,
      AnimatableColorValue color, AnimatableIntegerValue opacity, AnimatableFloatValue width,
      LineCapType capType, LineJoinType joinType, float miterLimit, boolean hidden) {
    super(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
  }

  @Override
  public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
    return new AnimatedStrokeContent(drawable, layer, this);
  }
}
