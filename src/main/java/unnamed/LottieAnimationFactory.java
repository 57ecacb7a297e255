package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public interface LottieAnimationFactory {
  @Nullable
  ShapeContent createLayerAnimation(LottieDrawable drawable, AnimationComposition composition,
      BaseLayer layer);
}
