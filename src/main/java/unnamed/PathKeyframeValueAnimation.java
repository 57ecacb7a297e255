/*
 * Moves a point along a keyframe's path: for a progress fraction it returns the position that
 * share of the way along the path's length. One PointF and one PathMeasure are reused across
 * calls.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeValueAnimation extends BaseKeyframeAnimation2<PointF> {
  private final PointF point = new PointF();
  private final float[] pointBuffer = new float[2];
  private final PathMeasure pathMeasure = new PathMeasure();
  /**
   * Keyframe whose path is loaded into pathMeasure, so the path is re-measured only when the
   * keyframe changes.
   */
  private PathKeyframe currentPath;

  public PathKeyframeValueAnimation(List<? extends Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.getPath();
    if (path == null) {
        // Without a path the point stays at the keyframe's start value.
        return keyframe.startValue;
    }

    // A value callback that returns non-null overrides the position on the path.
    if (valueCallback != null) {
      //noinspection ConstantConditions
      PointF value = valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame,
          pathKeyframe.startValue, pathKeyframe.endValue, getStartProgress(), keyframeProgress,
          getEndProgress());
      if (value != null) {
        return value;
      }
    }

    if (currentPath != pathKeyframe) {
      pathMeasure.setPath(path, false);
      currentPath = pathKeyframe;
    }
    float pathLength = pathMeasure.getLength();
    // Example: a path 200 long at progress 0.25 gives distance 50.
    float distance = pathLength * keyframeProgress;
    pathMeasure.getPosTan(distance, pointBuffer, null);
    point.set(pointBuffer[0], pointBuffer[1]);
    // The same PointF instance is returned on every call, so callers must copy it to keep a value.
    return point;
  }
}
