/*
 * Draws a Lottie shape stroke whose color comes from a keyframe animation registered on the owning
 * layer, with an optional color filter supplied through a value callback. The constructor passes
 * cap, join, miter limit, opacity, width and dash settings to the base stroke, then subscribes to
 * the color animation so its updates reach this content. Each draw copies the current animated
 * color, and any filter, onto the inherited paint before delegating to the base drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Implements an animatable stroke.
 */
public class AnimatedStrokeContent extends BaseStrokeContent {
  private final String name;
  private final boolean hidden;
  private final BaseLayer layer;
  /**
   * Built from the stroke's color, not its opacity; draw casts it to ColorKeyframeAnimation to
   * read an int color.
   */
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;

  /**
   * Null until a callback is set for the color-filter property, and set back to null when that
   * callback is cleared.
   */
  @Nullable private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public AnimatedStrokeContent(
      LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
    super(
        lottieDrawable,
        layer,
        stroke.getCapType().toPaintCap(),
        stroke.getJoinType().toPaintJoin(),
        stroke.getMiterLimit(),
        stroke.getOpacity(),
        stroke.getWidth(),
        stroke.getLineDashPattern(),
        stroke.getDashOffset());
    this.layer = layer;
    name = stroke.getName();
    hidden = stroke.isHidden();
    opacityAnimation = stroke.getColor().createAnimation();
    // Listening lets value changes notify this content, and adding it to the layer lets the layer
    // drive it with the layer's progress.
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
    // A hidden stroke skips the base drawing too.
    if (hidden) {
      return;
    }
    paint.setColor(((ColorKeyframeAnimation) opacityAnimation).getIntValue());
    // Without a filter animation the paint's existing filter is left as it is.
    if (this.colorFilterAnimation != null) {
      paint.setColorFilter(this.colorFilterAnimation.getValue());
    }

    super.draw(canvas, parentMatrix, alpha);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    // Properties are matched by identity; this callback replaces the value source of the color
    // animation.
    if (property == ViewConstants.TWO) {
      opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == ViewConstants.emptyColorFilter) {
      // The previous filter animation is detached from the layer first, so only one is ever
      // registered.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      // A null callback removes the filter rather than installing a new animation.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }
}
