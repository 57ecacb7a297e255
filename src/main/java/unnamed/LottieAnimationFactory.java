package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public interface LottieAnimationFactory {
  @Nullable
  ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition,
      BaseLayer layer);
}
