package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of the lottie copy's solid fill ({@link Fill}): fills the paths of the contents after it with
 * its animated colour at its animated opacity, under its fill rule.
 */
public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener {
  private final String name;
  private final boolean hidden;
  private final LottieDrawable lottieDrawable;
  private final Path path = new Path();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final List<ContentModel> paths = new ArrayList<>();
  private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;

  public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, Fill fill) {
    this.name = fill.name;
    this.hidden = fill.hidden;
    this.lottieDrawable = lottieDrawable;
    path.setFillType(fill.fillType);

    colorAnimation = fill.color.createAnimation();
    opacityAnimation = fill.opacity.createAnimation();
    register(layer, colorAnimation);
    register(layer, opacityAnimation);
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
    paint.setColor(colorAnimation.getValue());
    int alpha = (int) (parentAlpha / 255f * opacityAnimation.getValue() / 100f * 255);
    paint.setAlpha(Math.max(0, Math.min(255, alpha)));

    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }
    canvas.drawPath(path, paint);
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
