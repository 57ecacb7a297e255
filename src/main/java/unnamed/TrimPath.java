package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A trim path ("tm") of the lottie copy, as {@link TrimPathParser} reads it: lottie's trim-path model, whose
 * content in the copy is {@link TrimPathContent}.
 */
public class TrimPath extends ShapeTrimPath implements LottieAnimationFactory {

  public TrimPath(String name, Type type, AnimatableFloatValue start, AnimatableFloatValue end,
      AnimatableFloatValue offset, boolean hidden) {
    super(name, type, start, end, offset, hidden);
  }

  @Override
  public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
    return new TrimPathContent(layer, this);
  }
}
