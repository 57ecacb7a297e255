package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the lottie copy's strokes on lottie's stroke model: strokes the paths of the contents after it
 * with its paint (set up by the subclass) at the animated opacity and width, with its caps, joins, miter limit
 * and dash pattern, trimmed by a trim path ("individually") that comes before it.
 */
public abstract class BaseStrokeContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener {
  private final LottieDrawable lottieDrawable;
  private final Path path = new Path();
  private final List<ContentModel> paths = new ArrayList<>();
  @Nullable private TrimPathContent trimPath;
  protected final Paint paint = new LPaint(Paint.ANTI_ALIAS_FLAG);
  private final BaseKeyframeAnimation<?, Integer> opacityAnimation;
  private final BaseKeyframeAnimation<?, Float> widthAnimation;
  private final List<BaseKeyframeAnimation<?, Float>> dashPatternAnimations = new ArrayList<>();
  @Nullable private final BaseKeyframeAnimation<?, Float> dashPatternOffsetAnimation;
  private final float[] dashPatternValues;

  BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
      float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width,
      List<AnimatableFloatValue> dashPattern, @Nullable AnimatableFloatValue offset) {
    this.lottieDrawable = lottieDrawable;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(cap);
    paint.setStrokeJoin(join);
    paint.setStrokeMiter(miterLimit);

    opacityAnimation = opacity.createAnimation();
    widthAnimation = width.createAnimation();
    dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
    for (int i = 0; i < dashPattern.size(); i++) {
      dashPatternAnimations.add(dashPattern.get(i).createAnimation());
    }
    dashPatternValues = new float[dashPattern.size()];

    register(layer, opacityAnimation);
    register(layer, widthAnimation);
    for (int i = 0; i < dashPatternAnimations.size(); i++) {
      register(layer, dashPatternAnimations.get(i));
    }
    if (dashPatternOffsetAnimation != null) {
      register(layer, dashPatternOffsetAnimation);
    }
  }

  private void register(BaseLayer layer, BaseKeyframeAnimation<?, ?> animation) {
    layer.addAnimation(animation);
    animation.addUpdateListener(this);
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

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (DrawUtils.isDegenerate(parentMatrix)) {
      return;
    }
    int alpha = (int) (parentAlpha / 255f * opacityAnimation.getValue() / 100f * 255);
    paint.setAlpha(Math.max(0, Math.min(255, alpha)));
    float scale = DrawUtils.getMatrixScale(parentMatrix);
    paint.setStrokeWidth(widthAnimation.getValue() * scale);
    if (paint.getStrokeWidth() <= 0) {
      return;
    }
    applyDashPattern(scale);

    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }
    DrawUtils.applyTrim(path, trimPath);
    canvas.drawPath(path, paint);
  }

  private void applyDashPattern(float scale) {
    if (dashPatternAnimations.isEmpty()) {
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
    float offset = dashPatternOffsetAnimation == null ? 0f : dashPatternOffsetAnimation.getValue() * scale;
    paint.setPathEffect(new DashPathEffect(dashPatternValues, offset));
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

  @SuppressWarnings("unchecked")
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == ViewConstants.FOUR) {
      opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == ViewConstants.scaleTwo) {
      widthAnimation.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }
}
