package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ShapeStrokeModel implements LottieAnimationFactory {
    private final String name;
    private final AnimatableFloatProperty start;
    private final AnimatableFloatProperty end;
    private final AnimatableFloat offset;
    private final boolean hidden;

    public ShapeStrokeModel(
            String name,
            AnimatableFloatProperty start,
            AnimatableFloatProperty end,
            AnimatableFloat offset,
            boolean hidden) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    public AnimatableFloatProperty getEnd() {
        return end;
    }

    public AnimatableFloat getOffset() {
        return offset;
    }

    public AnimatableFloatProperty getStart() {
        return start;
    }

    @Nullable
    @Override
    public AnimationContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, AnimationLayer layer) {
        return new ShapeStrokeContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }
}
