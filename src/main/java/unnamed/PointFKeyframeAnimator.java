/*
 * Animates PointF values by interpolating x and y separately between a keyframe's start and end
 * points, unless a value callback supplies a non-null override.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimator extends BaseKeyframeAnimation2<PointF> {
  /**
   * Reused for each interpolated result, so a returned point is overwritten by the next call.
   */
  private final PointF tempPoint = new PointF();

  public PointFKeyframeAnimator(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    // Passes one progress for both axes, which moves the point along a straight line.
    return interpolate(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
  }

  @Override
  public PointF interpolate(Keyframe<PointF> keyframe, float keyframeProgress, float xCurrentKeyframeProgress, float yCurrentKeyframeProgress) {
    // Both endpoints are required; a keyframe missing either one throws instead of interpolating.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;

    if (valueCallback != null) {
      PointF value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint,
          keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }

    // Example: start (0,0), end (10,20), x progress 0.5 and y progress 0.25 give (5,5).
    tempPoint.set(startPoint.x + (xCurrentKeyframeProgress * (endPoint.x - startPoint.x)),
        startPoint.y + (yCurrentKeyframeProgress * (endPoint.y - startPoint.y)));

    return tempPoint;
  }
}
