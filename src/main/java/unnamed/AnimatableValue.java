package unnamed;

import java.util.List;

public interface AnimatableValue<K, A> {
    List<Keyframe<K>> getKeyframes();
    BaseKeyframeAnimation<K, A> createAnimation();
    boolean isStatic();
}
