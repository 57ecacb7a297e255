/*
 * Maps elapsed time onto an int or float between minValue and maxValue by keeping a fraction of
 * one cycle of length duration. Each advance call adds deltaTime modulo duration as a fraction and
 * wraps it back into range. It then optionally reshapes the fraction with the interpolator before
 * scaling it. The fraction is shared by every advance, getValue and willRepeat call, so calls must
 * arrive in time order. setFraction and reset overwrite the fraction directly.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FrameAnimator {
    public boolean enabled;
    public Interpolator interpolator;
    public boolean repeatable;

    private int previousValue;
    private int maxValue;
    private int minValue;
    private float maxFrame = 1f;
    private long duration;
    private float fraction;

    public FrameAnimator() {
    }

    public FrameAnimator(long duration) {
        this.duration = duration;
    }

    public FrameAnimator(long duration, int maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
    }

    public FrameAnimator(long duration, int minValue, int maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    /**
     * Predicts whether advancing by deltaTime would pass the end of the cycle, without changing
     * any state. Unlike the advance methods, it does not zero the fraction first when deltaTime
     * exceeds duration.
     */
    public boolean willRepeat(long deltaTime) {
        if (duration == 0) {
            return false;
        }

        float deltaFraction = (float) (deltaTime % duration) / duration;
        float newFrame = fraction + deltaFraction;
        return newFrame > 1f;
    }

    public int advanceAndGetInt(long deltaTime) {
        // A step longer than a whole cycle restarts from zero. For example, with duration 1000 and
        // deltaTime 1500 the fraction becomes 0, and then 500/1000 gives 0.5.
        if (deltaTime > duration) {
            fraction = 0f;
        }

        // Zero duration is checked here, after the reset, so the modulo below never divides by
        // zero.
        if (duration == 0) {
            return minValue;
        }
        float deltaFraction = (float) (deltaTime % duration) / duration;
        fraction += deltaFraction;
        // A fraction of exactly 1 is kept, not wrapped. For example, 0.8 plus 0.3 gives 1.1, which
        // wraps to 0.1, so min 0 and max 100 yield 10.
        while (fraction > 1) {
            fraction -= 1;
        }

        float range;
        float base;
        float progress = fraction;
        if (interpolator != null) {
            base = minValue;
            progress = interpolator.getInterpolation(fraction);
            range = maxValue - minValue;
        } else {
            base = minValue;
            range = maxValue - minValue;
        }
        // The cast truncates toward zero.
        return (int) (base + range * progress);
    }

    // Advances the frame; on wrap-around the min and max values swap direction.
    public int advancePingPong(long deltaTime) {
        if (deltaTime > duration) {
            fraction = 0f;
        }

        if (duration == 0) {
            return minValue;
        }
        float deltaFraction = (float) (deltaTime % duration) / duration;
        fraction += deltaFraction;
        // Wraps at most once, then swaps the bounds in the fields themselves so the next cycle
        // runs backwards. For example, with min 0, max 100 and fraction 0.9, adding 0.2 gives 0.1
        // with min 100 and max 0, and the call returns 90. getMinValue and getMaxValue then report
        // the swapped values.
        if (fraction > 1) {
            fraction -= 1;
            previousValue = minValue;
            minValue = maxValue;
            maxValue = previousValue;
        }

        float range;
        float base;
        float value;
        if (interpolator != null) {
            base = minValue;
            float factor = interpolator.getInterpolation(fraction);
            range = maxValue - minValue;
            value = base + range * factor;
        } else {
            base = minValue;
            range = maxValue - minValue;
            value = base + range * fraction;
        }
        return (int) value;
    }

    public float getMaxFrame() {
        return maxFrame;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Reads the current position without advancing it, using the same scaling as the advance
     * methods.
     */
    public int getValue() {
        float base;
        float range;
        if (interpolator != null) {
            base = minValue;
            float factor = interpolator.getInterpolation(fraction);
            range = maxValue - minValue;
            return (int) (base + factor * range);
        } else {
            base = minValue;
            range = maxValue - minValue;
            float result = base + range * fraction;
            return (int) result;
        }
    }

    public void setMaxFrame(float maxFrame) {
        this.maxFrame = maxFrame;
    }

    public float getFraction() {
        return fraction;
    }

    public Float advanceAndGetFloat(long deltaTime) {
        if (deltaTime > duration) {
            fraction = 0f;
        }

        if (duration == 0) {
            // Returns 0 rather than minValue, because the result is the raw or interpolated
            // fraction, not a scaled value.
            return 0f;
        }

        float deltaFraction = (float) (deltaTime % duration) / duration;
        fraction += deltaFraction;
        while (fraction > 1) {
            fraction -= 1;
        }

        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void reset() {
        fraction = 0f;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setFraction(float positioningFrame) {
        this.fraction = positioningFrame;
    }

    public int getMinValue() {
        return minValue;
    }
}
