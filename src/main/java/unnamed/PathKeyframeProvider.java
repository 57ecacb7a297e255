package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/**
 * Plays shape keyframes as a path: the shapes are interpolated, passed through the shape modifiers
 * (trim paths and the like) and turned into a {@link Path}.
 */
public class PathKeyframeProvider extends BaseKeyframeAnimation<ShapeData, Path> {
  private final ShapeData tempShapeData = new ShapeData();
  private final Path tempPath = new Path();
  private Path valueCallbackStartPath;
  private Path valueCallbackEndPath;
  @Nullable private List<FilterTransformer> trimPathContents;

  public PathKeyframeProvider(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override
  public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
    ShapeData startShapeData = keyframe.startValue;
    ShapeData endShapeData = keyframe.endValue;
    if (valueCallback != null) {
      if (valueCallbackStartPath == null) {
        valueCallbackStartPath = new Path();
        valueCallbackEndPath = new Path();
      }
      MiscUtils.getPathFromData(startShapeData, valueCallbackStartPath);
      if (endShapeData != null) {
        MiscUtils.getPathFromData(endShapeData, valueCallbackEndPath);
      }
      return valueCallback.getValueInternal(keyframe.startFrame,
          keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, valueCallbackStartPath,
          endShapeData == null ? valueCallbackStartPath : valueCallbackEndPath, keyframeProgress,
          getLinearCurrentKeyframeProgress(), getProgress());
    }
    tempShapeData.interpolateBetween(startShapeData, endShapeData == null ? startShapeData : endShapeData,
        keyframeProgress);
    ShapeData modifiedShapeData = tempShapeData;
    if (trimPathContents != null) {
      for (int i = trimPathContents.size() - 1; i >= 0; i--) {
        modifiedShapeData = trimPathContents.get(i).transform(modifiedShapeData);
      }
    }
    MiscUtils.getPathFromData(modifiedShapeData, tempPath);
    return tempPath;
  }

  /** Whether a value callback may change the path at any time, so a path built earlier can't be reused. */
  public boolean isDirty() {
    return valueCallback != null;
  }

  public void setTrimPathContents(@Nullable List<FilterTransformer> trimPathContents) {
    this.trimPathContents = trimPathContents;
  }
}
