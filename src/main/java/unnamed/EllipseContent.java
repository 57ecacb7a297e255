/*
 * Produces the Android Path for a Lottie ellipse shape and caches it until its animated size or
 * position changes. The constructor registers the size and position animations with the layer and
 * listens to them; each update marks the path invalid and asks the drawable to redraw.
 * updateContents collects the simultaneous trim paths that come before this shape. getPath
 * rebuilds the ellipse from four cubic curves, moves it to the animated position and applies those
 * trims. Value callbacks can override the animated size or position.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements ContentModel, BaseKeyframeAnimation.AnimationListener,
    KeyPathListener {
  /**
   * Bezier control-point ratio that makes each quarter curve approximate a quarter ellipse; it is
   * scaled by the matching half-axis.
   */
  private static final float CIRCLE_CONTROL_POINT = 0.55228f;

  private final Path path = new Path();
  private final String contentName;
  private final LottieDrawable lottieDrawable;
  private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
  private final BaseKeyframeAnimation<?, PointF> positionAnimation;
  private final CircleShape shapeProperties;

  private final PathOperationStack trimPaths = new PathOperationStack();

  /**
   * False until getPath rebuilds the path; onPathChanged clears it whenever an animation or trim
   * path reports a change.
   */
  private boolean pathValid;

  public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, CircleShape shapeProperties) {
    this.contentName = shapeProperties.getName();
    this.lottieDrawable = lottieDrawable;
    this.sizeAnimation = shapeProperties.getSize().createAnimation();
    this.positionAnimation = shapeProperties.getPosition().createAnimation();
    this.shapeProperties = shapeProperties;

    layer.addAnimation(sizeAnimation);
    layer.addAnimation(positionAnimation);

    sizeAnimation.addUpdateListener(this);
    positionAnimation.addUpdateListener(this);
  }
  /**
   * Invalidates the cache and requests a redraw, so the next draw makes getPath rebuild.
   */
  private void onPathChanged() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  /**
   * Other properties are ignored; the unchecked casts rely on these two keys carrying PointF
   * values.
   */
  @Override public <T> void applyValueCallback(
      T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.ELLIPSE_SIZE) {
      sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.POSITION) {
      positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    }
  }

  @Override public void resolveKeyPath(
			KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MathUtil.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void updateContents(	List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    // Only SIMULTANEOUSLY trim paths that come before this shape are kept, and this shape
    // registers as a listener on each one.
    for (int i = 0; i < contentsBefore.size(); i++) {
      ShapeContent content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          trimPaths.add(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override public void onValueChanged() {
    onPathChanged();
  }

  @Override public String getName() {
    return contentName;
  }

  @Override public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    // A hidden shape yields an empty path that is still marked valid, so it is not rebuilt until
    // something changes.
    if (shapeProperties.isHidden()) {
      pathValid = true;
      return path;
    }

    // The ellipse is built centred on the origin, starting at its top point; for a 100x50 size,
    // halfWidth is 50, halfHeight is 25, cp is 27.614 and cpV is 13.807.
    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    float cp = halfWidth * CIRCLE_CONTROL_POINT;
    float cpV = halfHeight * CIRCLE_CONTROL_POINT;
    path.reset();
    // Reversed visits top, left, bottom, right, while the other branch visits top, right, bottom,
    // left, so the two wind in opposite directions.
    if (shapeProperties.isReversed()) {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - cp, -halfHeight, -halfWidth, 0 - cpV, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + cpV, 0 - cp, halfHeight, 0, halfHeight);
			path.cubicTo(0 + cp, halfHeight, halfWidth, 0 + cpV, halfWidth, 0);
      path.cubicTo(halfWidth, 0 - cpV, 0 + cp, -halfHeight, 0, -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + cp, -halfHeight, halfWidth, 0 - cpV, halfWidth, 0);
      path.cubicTo(halfWidth, 0 + cpV, 0 + cp, halfHeight, 0, halfHeight);
			path.cubicTo(0 - cp, halfHeight, -halfWidth, 0 + cpV, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - cpV, 0 - cp, -halfHeight, 0, -halfHeight);
    }

    // The offset comes after the curves so the curve math stays centred on the origin; position
    // (200,100) puts the top of a 100x50 ellipse at (200,75).
    PointF position = positionAnimation.getValue();
    path.offset(position.x, position.y);

    path.close();

    // Trims run last so they cut the final, positioned outline.
    trimPaths.applyTo(path);

    pathValid = true;
    return path;
  }
}
