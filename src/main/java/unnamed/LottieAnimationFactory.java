/*
 * Hook that may build shape content for a Lottie layer from its drawable and composition, or
 * return null.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface LottieAnimationFactory {
  @Nullable
  ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition,
      BaseLayer layer);
}
