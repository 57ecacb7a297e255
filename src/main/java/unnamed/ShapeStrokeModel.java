/*
 * Immutable Lottie model holding a name, animatable start and end values, a transform offset and a
 * hidden flag. createLayerAnimation turns it into drawable content by passing this model, together
 * with the drawable and layer, to a new RepeaterContent.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * All fields are final and set once in the constructor, so the getters always return the values it
 * was given.
 */
public class ShapeStrokeModel implements LottieAnimationFactory {
    private final String name;
    private final AnimatableFloatValue start;
    private final AnimatableFloatValue end;
    private final AnimatableTransform offset;
    private final boolean hidden;

    public ShapeStrokeModel(
            String name,
            AnimatableFloatValue start,
            AnimatableFloatValue end,
            AnimatableTransform offset,
            boolean hidden) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    public AnimatableFloatValue getEnd() {
        return end;
    }

    public AnimatableTransform getOffset() {
        return offset;
    }

    public AnimatableFloatValue getStart() {
        return start;
    }

    @Nullable
    @Override
    public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        // Each call builds a new RepeaterContent, so content objects are not shared between
        // layers.
        return new RepeaterContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }
}
