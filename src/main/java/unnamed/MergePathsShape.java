package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Logger;

/**
 * Merge paths ("mm") of the lottie copy, as {@link MergePathsParser} reads them: lottie's merge-paths model
 * whose content, {@link MergePathsContent}, is only made when the drawable has merge paths enabled.
 */
public class MergePathsShape extends MergePaths implements LottieAnimationFactory {

  public MergePathsShape(String name, MergePathsMode mode, boolean hidden) {
    super(name, mode, hidden);
  }

  @Nullable
  @Override
  public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
    if (!drawable.isMergePathsEnabledForKitKatAndAbove()) {
      Logger.warning("Animation contains merge paths but they are disabled.");
      return null;
    }
    return new MergePathsContent(this);
  }
}
