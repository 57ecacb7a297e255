package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A rectangle shape ("rc") of the lottie copy, as {@link ShapeItemParser} reads it: its name, animated
 * centre, size and corner roundness, and whether it is hidden.
 */
public class ShapeData implements LottieAnimationFactory {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final PointKeyframeAnimator size;
    public final AnimatableFloatValue rotation;
    public final boolean hidden;

    public ShapeData(String name, AnimatableValue<PointF, PointF> position, PointKeyframeAnimator size,
                     AnimatableFloatValue rotation, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.rotation = rotation;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        return new LottiePathContent(new com.airbnb.lottie.model.content.RectangleShape(name,
                LottieAnimatables.position(position, composition), LottieAnimatables.pointValue(size, composition),
                LottieAnimatables.floatValue(rotation, composition), hidden).toContent(drawable, composition, layer));
    }
}
