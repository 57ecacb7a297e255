/*
 * A Lottie point keyframe that also carries a curved Path between its start and end points. The
 * path is built once in the constructor from the wrapped keyframe's control points via DrawUtils.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
    @Nullable private Path path;
    private final Keyframe<PointF> pointKeyframe;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
                keyframe.xInterpolator, keyframe.yInterpolator,
              keyframe.startFrame, keyframe.endFrame);
        pointKeyframe = keyframe;
        createPath();
    }

    public void createPath() {
        // equals compares the start with the end's x and y, so distinct PointF objects at the same
        // spot count as equal.
        boolean equalSpatialInOut =
                endValue != null && startValue != null
                        && startValue.equals(endValue.x, endValue.y);

        // No path is built when a point is missing or start and end coincide.
        if (startValue == null || endValue == null || equalSpatialInOut) {
            return;
        }
        PointF startPoint = startValue;
        PointF endPoint = endValue;
        // The control points come from the wrapped keyframe, since the superclass constructor
        // copied only values, interpolators and frames.
        path = DrawUtils.createCurvePath(startPoint, endPoint,
                pointKeyframe.startPoint, pointKeyframe.endPoint);
    }

    @Nullable
    public Path getPath() {
        // Null when createPath found a missing point or coinciding endpoints, so callers must
        // handle that case.
        return path;
    }
}
