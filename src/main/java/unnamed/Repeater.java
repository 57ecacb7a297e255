/*
 * Holds a name and an animatable float offset. As a LottieAnimationFactory, it creates a
 * RoundedCornersContent for a layer and passes itself along with the drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class Repeater implements LottieAnimationFactory {
    private final String title;
    private final AnimatableValue<Float, Float> offset;

    public Repeater(String name, AnimatableValue<Float, Float> value) {
        this.title = name;
        this.offset = value;
    }

    public AnimatableValue<Float, Float> getOffset() {
        return this.offset;
    }

    @Override
    @Nullable
    public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        // composition is not used, and every call returns a new content object.
        return new RoundedCornersContent(drawable, layer, this);
    }

    public String getTitle() {
        return this.title;
    }
}
