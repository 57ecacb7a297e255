package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A star or polygon shape ("sr") of the lottie copy, as {@link PolystarShapeParser} reads it: its name, kind
 * (lottie's star/polygon type), animated point count, centre, rotation, inner and outer radius and
 * roundness, whether it is hidden and its drawing direction.
 */
public class PolystarShape implements LottieAnimationFactory {
    public final String name;
    public final com.airbnb.lottie.model.content.PolystarShape.Type type;
    public final AnimatableFloatValue points;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue innerRadius;
    public final AnimatableFloatValue outerRadius;
    public final AnimatableFloatValue innerRoundedness;
    public final AnimatableFloatValue outerRoundedness;
    public final boolean hidden;
    public final boolean reversed;

    public PolystarShape(String name, com.airbnb.lottie.model.content.PolystarShape.Type type,
                         AnimatableFloatValue points, AnimatableValue<PointF, PointF> position,
                         AnimatableFloatValue rotation, AnimatableFloatValue innerRadius,
                         AnimatableFloatValue outerRadius, AnimatableFloatValue innerRoundedness,
                         AnimatableFloatValue outerRoundedness, boolean hidden, boolean reversed) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        return new LottiePathContent(new com.airbnb.lottie.model.content.PolystarShape(name, type,
                LottieAnimatables.floatValue(points, composition), LottieAnimatables.position(position, composition),
                LottieAnimatables.floatValue(rotation, composition),
                LottieAnimatables.floatValue(innerRadius, composition),
                LottieAnimatables.floatValue(outerRadius, composition),
                LottieAnimatables.floatValue(innerRoundedness, composition),
                LottieAnimatables.floatValue(outerRoundedness, composition), hidden, reversed)
                .toContent(drawable, composition, layer));
    }
}
