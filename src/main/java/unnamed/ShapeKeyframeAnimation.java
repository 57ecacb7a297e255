package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation2<ShapeData> {

    // Cached values to reduce allocations.
    private final ShapeData cachedShape;

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
        int count = 0;
        for (int i = 0; i < keyframes.size(); i++) {
            ShapeData shapeData = keyframes.get(i).startValue;
            if (shapeData != null) {
                count = Math.max(count, shapeData.getLength());
            }
        }
        cachedShape = new ShapeData(new float[count], new int[count]);
    }

    @Override
    public ShapeData getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        cachedShape.interpolateBetween(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return cachedShape;
    }
}
