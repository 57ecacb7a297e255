/*
 * Describes one animation segment: a start and end value, optional easing (one shared
 * interpolator, or separate x and y ones), and a frame range that is turned into a 0 to 1 progress
 * range relative to the owning composition. getStartProgress and getEndProgress compute that range
 * lazily and cache it, and containsProgress uses it to test whether a progress value falls inside
 * the segment. Keyframes without a composition always cover progress 0 to 1. The typed getters
 * unbox the start and end values to float or int and cache the results behind sentinel values.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {

    /**
     * When null, the progress getters skip the frame math and report the fixed range 0 to 1.
     */
    @Nullable private final LottieComposition composition;
    @Nullable public final T startValue;
    @Nullable public T endValue;
    @Nullable public final Interpolator interpolator;
    @Nullable public final Interpolator xInterpolator;
    @Nullable public final Interpolator yInterpolator;
    public final float startFrame;
    @Nullable public Float endFrame;
    /**
     * Float.MIN_VALUE is the smallest positive float and marks "not yet computed"; a computed
     * progress equal to it would simply be recomputed on each call.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Unboxed value caches; UNSET_FLOAT and UNSET_INT mark an empty slot, so a real value equal to
     * the marker is just cast again on every call.
     */
    private float cachedStartFloat = UNSET_FLOAT;
    private float cachedEndFloat = UNSET_FLOAT;
    private int cachedStartInt = UNSET_INT;
    private int cachedEndInt = UNSET_INT;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
        @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        // Only the shared interpolator is set here; the axis interpolators stay null.
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(
        LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
        @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
        float startFrame, @Nullable Float endFrame
    ) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Single keyframe
     */
    public Keyframe(T value) {
        // With no composition, the progress getters give the range 0 (inclusive) to 1 (exclusive),
        // so this keyframe spans the whole animation with one constant value.
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    private Keyframe(T startValue, T endValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * The copy has no composition and no interpolators, so it covers progress 0 to 1 and isLinear
     * returns true, whatever this keyframe's frames or easing were.
     */
    public Keyframe<T> withValues(T startValue, T endValue) {
        return new Keyframe<T>(startValue, endValue);
    }

    /**
     * Half-open test: the start is included and the end is not. For a keyframe without a
     * composition the range is 0 to 1, so a progress of exactly 1 returns false.
     */
    public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public boolean isLinear() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        // Computed once; endFrame is public and mutable, but it must be set before the first call,
        // because later changes are not reflected in the cached value.
        if (endProgress == Float.MIN_VALUE) {
            // A missing end frame makes the segment run to the end of the animation.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Example: composition start 0, 100 frames long, startFrame 25 and endFrame 75
                // give a start of 0.25 plus 50/100, so 0.75.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    /** Float value of {@link #startValue}. */
    public float getStartValueFloat() {
        // Requires startValue to be a non-null Float; otherwise the cast throws ClassCastException
        // or the unboxing throws NullPointerException.
        if (cachedStartFloat == UNSET_FLOAT) {
            cachedStartFloat = (Float) startValue;
        }
        return cachedStartFloat;
    }

    private static final float UNSET_FLOAT = -3987645.8f;

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Frames are measured from the composition's own start frame; for example, composition
            // start 10, 100 frames long and startFrame 30 give 0.2.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    private static final int UNSET_INT = 784923401;

    /** Int value of {@link #startValue}. */
    public int getStartValueInt() {
        if (cachedStartInt == UNSET_INT) {
            // Requires startValue to be a non-null Integer, or the cast or the unboxing throws.
            cachedStartInt = (Integer) startValue;
        }
        return cachedStartInt;
    }

    /** Float value of {@link #endValue}. */
    public float getEndValueFloat() {
        // endValue is public and mutable, but once this float is cached it is not refreshed if
        // endValue is reassigned later.
        if (cachedEndFloat == UNSET_FLOAT) {
            cachedEndFloat = (Float) endValue;
        }
        return cachedEndFloat;
    }

    /** Int value of {@link #endValue}. */
    public int getEndValueInt() {
        // Same caching rule as the float getter: reassigning endValue after the first call does
        // not change the returned int.
        if (cachedEndInt == UNSET_INT) {
            cachedEndInt = (Integer) endValue;
        }
        return cachedEndInt;
    }

    @Override public String toString() {
        return "Keyframe{" +
            "startValue=" + startValue +
            ", endValue=" + endValue +
            ", startFrame=" + startFrame +
            ", endFrame=" + endFrame +
            ", interpolator=" + interpolator +
            '}';
    }
}
