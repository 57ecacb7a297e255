package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.CircleShape;

/**
 * An ellipse shape ("el") of the lottie copy, as {@link KeyframeParser2} reads it: its name, animated centre
 * and size, drawing direction and whether it is hidden.
 */
public class RectangleShape implements LottieAnimationFactory {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final PointKeyframeAnimator size;
    public final boolean reversed;
    public final boolean hidden;

    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, PointKeyframeAnimator size,
                          boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        return new EllipseContent(drawable, layer, new CircleShape(name,
                LottieAnimatables.position(position, composition), LottieAnimatables.pointValue(size, composition),
                reversed, hidden));
    }
}
