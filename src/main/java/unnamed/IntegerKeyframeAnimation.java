/*
 * Holds integer keyframes and turns them into an IntegerValueAnimation; a new animation object is
 * created on each createAnimation call.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends ValueList<Integer, Integer> {

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * Create a {@link BaseKeyframeAnimation} for these keyframes.
     */
    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerValueAnimation(values);
    }
}
