/*
 * Tracks a looping progress fraction that callers advance by elapsed milliseconds over a set
 * duration, optionally shaping it with an Interpolator and mapping it onto a min-to-max range. The
 * advancing methods share one wrap rule: a step longer than the duration first resets progress to
 * 0. Then only the step modulo the duration is added, and progress is pulled back by whole units.
 * getValue and updateValue apply the same interpolation and range mapping to the shared progress
 * field.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ProgressAnimator {

    private long duration;
    public float progress;
    public boolean enabled;
    private float minValue;
    private float maxValue;
    public Interpolator interpolator;
    private float maxFrame = 1.0f;

    public ProgressAnimator(long duration) {
        this.duration = duration;
    }

    public ProgressAnimator(long duration, float max) {
        this.duration = duration;
        this.maxValue = max;
    }

    public ProgressAnimator(long duration, float min, float max) {
        this.duration = duration;
        this.minValue = min;
        this.maxValue = max;
    }

    /**
     * Advance the animator's progress by {@code deltaMillis}, wrapping it back into {@code [0, 1]}.
     */
    public void advance(long deltaMillis) {
        // Example: with duration 1000, a delta of 2500 resets progress to 0, then adds 2500 % 1000
        // / 1000 = 0.5.
        if (deltaMillis > duration) {
            progress = 0;
        }

        // Without this guard the long modulo below would divide by zero and throw
        // ArithmeticException.
        if (duration == 0) {
            return;
        }

        float scale = deltaMillis % duration / (float) duration;
        progress += scale;

        // Progress of exactly 1 stays 1; only values above 1 wrap, e.g. 0.8 + 0.5 = 1.3 becomes
        // 0.3.
        while (progress > 1) {
            progress -= 1;
        }
    }

    /**
     * Advance the animator's progress by {@code deltaMillis} and return the
     * resulting value between {@code minValue} and {@code maxValue}.
     */
    public float updateValue(long deltaMillis) {
        if (deltaMillis > duration) {
            progress = 0;
        }

        float scale = deltaMillis % duration / (float) duration;
        progress += scale;

        while (progress > 1) {
            progress -= 1;
        }
        float ret = progress;
        if (interpolator != null) {
            ret = interpolator.getInterpolation(progress);
        }
        // Linear mapping: with min 10, max 30, progress 0.25 and no interpolator, this gives 10 +
        // 0.25 * 20 = 15.
        return minValue + ret * (maxValue - minValue);
    }

    /**
     * Returns the current animator progress.
     */
    public float getProgress() {
        return progress;
    }

    /**
     * Sets the current animator progress.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }


    /**
     * Returns the current value between {@code minValue} and {@code maxValue}.
     */
    public float getValue() {
        float ret = progress;
        if (interpolator != null) {
            ret = interpolator.getInterpolation(progress);
        }
        return minValue + ret * (maxValue - minValue);
    }


    /**
     * Resets the animator progress to 0.
     */
    public void reset() {
        this.progress = 0.0f;
    }

    public Float updateAndGetInterpolated(long deltaMillis) {
        if (deltaMillis > duration) {
            progress = 0;
        }

        // Returns the interpolated fraction, not the min-to-max value, and a zero duration yields
        // 0 after any reset above.
        if (duration == 0) {
            return 0.0f;
        } else {
            float scale = deltaMillis % duration / (float) duration;
            progress += scale;

            while (progress > 1) {
                progress -= 1;
            }
            float ret = progress;
            if (interpolator != null) {
                ret = interpolator.getInterpolation(progress);
            }
            return ret;
        }
    }

    public boolean willFinish(long deltaMillis) {
        if (duration == 0) {
            return false;
        }
        // Predicts a wrap without changing progress, using the same modulo step as advance, but it
        // ignores the reset that advance applies to steps longer than the duration.
        float scale = deltaMillis % duration / (float) duration;
        return progress + scale > 1;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getMaxFrame() {
        return maxFrame;
    }

    public void setMaxFrame(float maxFrame) {
        this.maxFrame = maxFrame;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
