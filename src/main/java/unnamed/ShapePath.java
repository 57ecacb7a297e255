package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A path shape ("sh") of the lottie copy: its name, its index among the layer's shapes, its animated
 * bezier path and whether it is hidden.
 */
public class ShapePath implements LottieAnimationFactory {
    private final String name;
    private final int index;
    private final PathKeyframeAnimation shapeType;
    private final boolean hidden;

    public ShapePath(String name, int index, PathKeyframeAnimation shapeType, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeType = shapeType;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public PathKeyframeAnimation getShapeType() {
        return shapeType;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        return new TrimPathContent2(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
