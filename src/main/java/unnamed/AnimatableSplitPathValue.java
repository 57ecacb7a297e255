package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
    private final AnimatableFloatValue xPathValue;
    private final AnimatableFloatValue yPathValue;

    public AnimatableSplitPathValue(AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
        this.xPathValue = xValue;
        this.yPathValue = yValue;
    }

    public AnimatableFloatValue getX() {
        return xPathValue;
    }

    public AnimatableFloatValue getY() {
        return yPathValue;
    }

    @Override 
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override 
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitPointAnimation(xPathValue.createAnimation(), yPathValue.createAnimation());
    }

    @Override 
    public boolean isStatic() {
        return xPathValue.isStatic() && yPathValue.isStatic();
    }
}
