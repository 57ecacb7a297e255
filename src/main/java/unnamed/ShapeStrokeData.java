/*
 * Immutable holder of one Lottie shape stroke's settings. createLayerAnimation passes the holder
 * itself to a new StrokeContent, which reads the settings back through the getters. Constructor
 * parameters map to fields by position rather than by name: miterLimitVal is stored as width and
 * dashOffset as gradientColor, so getWidth and getGradientColor return those arguments.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

/**
 * Contains the data from a stroke in a shape.
 */
public class ShapeStrokeData implements LottieAnimationFactory {
  private final String               name;
  /**
   * This is the only nullable field, and it comes from the dashOffset argument.
   */
  @Nullable private final AnimatableFloatValue gradientColor;
  private final AnimatableWidthValue             opacity;
  private final IntegerKeyframeAnimation       startColor;
  private final PointKeyframeAnimator          offset;
  private final GradientType gradientType;
  private final PointKeyframeAnimator          miterLimit;
  private final AnimatableFloatValue endColor;
  private final ShapeStroke.LineCapType lineCap;
  private final ShapeStroke.LineJoinType lineJoin;
  private final float                   width;
  private final List<AnimatableFloatValue> dashPatterns;
  private final boolean hidden;

  /**
   * All values are stored by reference. The lineDashPattern list is not copied, so later changes
   * made by the caller show through getDashPatterns.
   */
  public ShapeStrokeData(String name, GradientType gradientType, AnimatableWidthValue opacity, IntegerKeyframeAnimation startColor, PointKeyframeAnimator offset, PointKeyframeAnimator miterLimit, AnimatableFloatValue endColor, ShapeStroke.LineCapType lineCap, ShapeStroke.LineJoinType lineJoin, float miterLimitVal, List<AnimatableFloatValue> lineDashPattern, @Nullable AnimatableFloatValue dashOffset, boolean hidden) {
    this.name = name;
    this.gradientType = gradientType;
    this.opacity = opacity;
    this.startColor = startColor;
    this.offset = offset;
    this.miterLimit = miterLimit;
    this.endColor = endColor;
    this.lineCap = lineCap;
    this.lineJoin = lineJoin;
    // For example, passing 4f as miterLimitVal makes getWidth return 4f.
    this.width = miterLimitVal;
    this.dashPatterns = lineDashPattern;
    // The value may be null, so callers of getGradientColor must check it.
    this.gradientColor = dashOffset;
    this.hidden = hidden;
  }

  public List<AnimatableFloatValue> getDashPatterns() {
    return dashPatterns;
  }

  public String getName() {
    return name;
  }

  public PointKeyframeAnimator getMiterLimit() {
    return miterLimit;
  }

  public AnimatableWidthValue getOpacity() {
    return opacity;
  }

  public boolean isHidden() {
    return hidden;
  }

  public ShapeStroke.LineCapType getLineCap() {
    return lineCap;
  }

  @Override
  public ShapeContent createLayerAnimation(
      LottieDrawable drawable, LottieComposition composition,
      BaseLayer layer) {
    // Each call builds a new StrokeContent for the given drawable and layer, sharing this object;
    // the composition argument is not used.
    return new StrokeContent(drawable, layer, this);
  }

  public float getWidth() {
    return width;
  }

  @Nullable
  public AnimatableFloatValue getGradientColor() {
    return gradientColor;
  }

  public ShapeStroke.LineJoinType getLineJoin() {
    return lineJoin;
  }

  public PointKeyframeAnimator getOffset() {
    return offset;
  }

  public AnimatableFloatValue getEndColor() {
    return endColor;
  }

  public IntegerKeyframeAnimation getStartColor() {
    return startColor;
  }

  public GradientType getGradientType() {
    return gradientType;
  }
}
