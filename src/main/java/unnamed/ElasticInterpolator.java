/*
 * Elastic easing: output starts at 0, overshoots 1 in shrinking waves, and settles near 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ElasticInterpolator implements Interpolator {

    /**
     * Sets the wave period; a factor of 0 makes every result NaN.
     */
    private float factor;

    public ElasticInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // With factor 0.4: input 0 gives 0, input 0.1 gives 1, and input 0.2 gives 0.25·1+1=1.25.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
