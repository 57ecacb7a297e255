/*
 * Specialises the generic tween for Float values, computing each intermediate value by linear
 * interpolation between start and end at the given fraction.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FloatTween extends Tween<Float> {


    public FloatTween(Float start, Float end) {
        super(start, end);
    }

    public FloatTween(Float start, Float end, Interpolator interpolator) {
        super(start, end, interpolator);
    }

    @Override
    public Float interpolateValue(Float start, Float end, float fraction) {
        return MathUtil.lerp(start, end, fraction);
    }

}
