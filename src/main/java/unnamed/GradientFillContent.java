package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a gradient fill ({@link GradientFill}) of the lottie copy: fills the paths of the contents after it
 * with a linear or radial gradient between the animated start and end points, at the animated opacity.
 */
public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener {
  private final String name;
  private final boolean hidden;
  private final LottieDrawable lottieDrawable;
  private final GradientType type;
  private final Path path = new Path();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final List<ContentModel> paths = new ArrayList<>();
  private final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;

  public GradientFillContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer,
      GradientFill fill) {
    this.name = fill.getName();
    this.hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;
    this.type = fill.getGradientType();
    path.setFillType(fill.getFillType());

    colorAnimation = fill.getGradientColor().createAnimation();
    opacityAnimation = fill.getOpacity().createAnimation();
    startPointAnimation = fill.getStartPoint().createAnimation();
    endPointAnimation = fill.getEndPoint().createAnimation();
    register(layer, colorAnimation);
    register(layer, opacityAnimation);
    register(layer, startPointAnimation);
    register(layer, endPointAnimation);
  }

  private void register(BaseLayer layer, BaseKeyframeAnimation<?, ?> animation) {
    animation.addUpdateListener(this);
    layer.addAnimation(new LayerAnimationRelay(animation));
  }

  @Override public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override public void updateContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    for (int i = 0; i < contentsAfter.size(); i++) {
      ShapeContent content = contentsAfter.get(i);
      if (content instanceof ContentModel) {
        paths.add((ContentModel) content);
      }
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }

    Shader shader = type == GradientType.LINEAR ? linearGradient() : radialGradient();
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    int alpha = (int) (parentAlpha / 255f * opacityAnimation.getValue() / 100f * 255);
    paint.setAlpha(Math.max(0, Math.min(255, alpha)));
    canvas.drawPath(path, paint);
  }

  private LinearGradient linearGradient() {
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    return new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, gradientColor.getColors(),
        gradientColor.getPositions(), Shader.TileMode.CLAMP);
  }

  private RadialGradient radialGradient() {
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    float radius = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
    if (radius <= 0) {
      radius = 0.001f;
    }
    return new RadialGradient(startPoint.x, startPoint.y, radius, gradientColor.getColors(),
        gradientColor.getPositions(), Shader.TileMode.CLAMP);
  }

  @Override public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);
    // Add padding to account for rounding errors.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }
}
