/*
 * Interpolates gradient colors between keyframes into one reused GradientColor, sized in the
 * constructor so it has room for the largest start value.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation2<GradientColor> {

    // Cached values to reduce allocations.
    private final GradientColor cachedShape;

    public ShapeKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
        // Null start values are skipped; sizes 2 and 4 give arrays of length 4, and all-null
        // keyframes give length 0.
        int count = 0;
        for (int i = 0; i < keyframes.size(); i++) {
            GradientColor shapeData = keyframes.get(i).startValue;
            if (shapeData != null) {
                count = Math.max(count, shapeData.getSize());
            }
        }
        cachedShape = new GradientColor(new float[count], new int[count]);
    }

    @Override
    public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
        // Returns the same object on each call, so its contents change on the next call and
        // callers that keep a value must copy it.
        cachedShape.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return cachedShape;
    }
}
