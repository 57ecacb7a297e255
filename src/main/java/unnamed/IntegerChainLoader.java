/*
 * Holds integer keyframes and builds a ColorAnimation over them when an animation is requested.
 */
package unnamed;

import java.util.List;

public class IntegerChainLoader extends ValueList<Integer, Integer> {

    public IntegerChainLoader(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new ColorAnimation(values);
    }
}
