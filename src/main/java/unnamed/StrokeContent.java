package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a gradient stroke ({@link ShapeStrokeData}) of the lottie copy: strokes the paths of the contents
 * after it with a linear or radial gradient, at the animated width and opacity, with its caps, joins, miter
 * limit and dash pattern, trimmed by a trim path ("individually") that comes before it.
 */
public class StrokeContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener {
  private final String name;
  private final boolean hidden;
  private final LottieDrawable lottieDrawable;
  private final GradientType type;
  private final Path path = new Path();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final List<ContentModel> paths = new ArrayList<>();
  @Nullable private TrimPathContent trimPath;
  // ShapeStrokeData's getters as it fills them: getOpacity() holds the gradient colours, getStartColor() the
  // opacity, getOffset()/getMiterLimit() the start/end points, getEndColor() the width, getWidth() the miter
  // limit and getGradientColor() the dash offset.
  private final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
  private final BaseKeyframeAnimation<Float, Float> widthAnimation;
  private final List<BaseKeyframeAnimation<Float, Float>> dashPatternAnimations = new ArrayList<>();
  @Nullable private final BaseKeyframeAnimation<Float, Float> dashOffsetAnimation;
  private final float[] dashPatternValues;

  public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStrokeData stroke) {
    this.name = stroke.getName();
    this.hidden = stroke.isHidden();
    this.lottieDrawable = lottieDrawable;
    this.type = stroke.getGradientType();
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(stroke.getLineCap().toPaintCap());
    paint.setStrokeJoin(stroke.getLineJoin().toPaintJoin());
    paint.setStrokeMiter(stroke.getWidth());

    colorAnimation = register(layer, stroke.getOpacity().createAnimation());
    opacityAnimation = register(layer, stroke.getStartColor().createAnimation());
    startPointAnimation = register(layer, stroke.getOffset().createAnimation());
    endPointAnimation = register(layer, stroke.getMiterLimit().createAnimation());
    widthAnimation = register(layer, stroke.getEndColor().createAnimation());
    List<AnimatableFloatValue> dashPatterns = stroke.getDashPatterns();
    for (int i = 0; i < dashPatterns.size(); i++) {
      dashPatternAnimations.add(register(layer, dashPatterns.get(i).createAnimation()));
    }
    dashPatternValues = new float[dashPatterns.size()];
    dashOffsetAnimation = stroke.getGradientColor() == null
        ? null : register(layer, stroke.getGradientColor().createAnimation());
  }

  private <K, A> BaseKeyframeAnimation<K, A> register(BaseLayer layer, BaseKeyframeAnimation<K, A> animation) {
    animation.addUpdateListener(this);
    layer.addAnimation(new LayerAnimationRelay(animation));
    return animation;
  }

  @Override public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override public void updateContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    for (int i = contentsBefore.size() - 1; i >= 0; i--) {
      ShapeContent content = contentsBefore.get(i);
      if (content instanceof TrimPathContent
          && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.INDIVIDUALLY) {
        trimPath = (TrimPathContent) content;
        break;
      }
    }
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
    DrawUtils.applyTrim(path, trimPath);

    float scale = DrawUtils.getMatrixScale(parentMatrix);
    paint.setStrokeWidth(widthAnimation.getValue() * scale);
    if (paint.getStrokeWidth() <= 0) {
      return;
    }
    applyDashPattern(scale);

    Shader shader = type == GradientType.LINEAR ? linearGradient() : radialGradient();
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    int alpha = (int) (parentAlpha / 255f * opacityAnimation.getValue() / 100f * 255);
    paint.setAlpha(Math.max(0, Math.min(255, alpha)));
    canvas.drawPath(path, paint);
  }

  private void applyDashPattern(float scale) {
    if (dashPatternAnimations.isEmpty()) {
      paint.setPathEffect(null);
      return;
    }
    for (int i = 0; i < dashPatternAnimations.size(); i++) {
      float value = dashPatternAnimations.get(i).getValue();
      // A zero-length dash or gap would draw nothing or the whole line.
      if (i % 2 == 0) {
        value = Math.max(value, 1f);
      } else {
        value = Math.max(value, 0.1f);
      }
      dashPatternValues[i] = value * scale;
    }
    float offset = dashOffsetAnimation == null ? 0f : dashOffsetAnimation.getValue() * scale;
    paint.setPathEffect(new DashPathEffect(dashPatternValues, offset));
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
    float halfWidth = widthAnimation.getValue() / 2f;
    outBounds.set(outBounds.left - halfWidth, outBounds.top - halfWidth, outBounds.right + halfWidth,
        outBounds.bottom + halfWidth);
    // Add padding to account for rounding errors.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }
}
