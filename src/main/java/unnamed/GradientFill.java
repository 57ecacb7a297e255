/*
 * Describes one gradient fill in a Lottie shape: its gradient type, path fill rule, animatable
 * gradient colours, opacity, start and end points, optional highlight length and angle, and a
 * hidden flag. All of these are fixed at construction and exposed through getters. When a layer is
 * built, createLayerAnimation hands this object, with the drawable, composition and owning layer,
 * to a new GradientFillContent, which reads the animations from here for drawing. Nothing changes
 * after construction, so one instance can back every content built from the same model.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

public class GradientFill implements LottieAnimationFactory {

    private final GradientType gradientType;

    private final Path.FillType fillType;

    /**
     * Keyframed gradient colours, animated over the same timeline as opacity and the two points.
     */
    private final AnimatableWidthValue gradientColor;

    private final IntegerKeyframeAnimation opacity;

    /**
     * Start of the gradient geometry; it is paired with endPoint, and together they place the
     * gradient in the layer's space.
     */
    private final PointKeyframeAnimator startPoint;

    private final PointKeyframeAnimator endPoint;

    private final String name;

    /**
     * Nullable: the constructor stores whatever is passed, so a fill with no highlight keeps null
     * here and in highlightAngle.
     */
    @Nullable
    private final AnimatableFloatValue highlightLength;

    @Nullable
    private final AnimatableFloatValue highlightAngle;
    /**
     * Returned by isHidden so callers can skip drawing this fill while keeping it in the model.
     */
    private final boolean hidden;

    public GradientFill(String name, GradientType gradientType, Path.FillType fillType, AnimatableWidthValue gradientColor, IntegerKeyframeAnimation opacity, PointKeyframeAnimator startPoint, PointKeyframeAnimator endPoint, AnimatableFloatValue highlightLength, AnimatableFloatValue highlightAngle, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.highlightLength = highlightLength;
        this.highlightAngle = highlightAngle;
        this.hidden = hidden;
    }

    public PointKeyframeAnimator getStartPoint() {
        return this.startPoint;
    }

    public AnimatableWidthValue getGradientColor() {
        return this.gradientColor;
    }

    public GradientType getGradientType() {
        return this.gradientType;
    }

    public PointKeyframeAnimator getEndPoint() {
        return this.endPoint;
    }

    /**
     * Builds a fresh content on each call, so every layer that uses this model gets its own
     * GradientFillContent sharing this one immutable description.
     */
    @Override
    public ShapeContent createLayerAnimation(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer) {
        return new GradientFillContent(lottieDrawable, composition, layer, this);
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public IntegerKeyframeAnimation getOpacity() {
        return this.opacity;
    }

    public String getName() {
        return this.name;
    }
}
