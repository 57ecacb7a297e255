/*
 * Extends a progress animator with a sine output driven by its progress field, shifted by
 * baseOffset and scaled by amplitude.
 */
package unnamed;

// 正弦波动画
public class SineWaveAnimator extends ProgressAnimator {
    private float baseOffset;    // 基准偏移
    private float amplitude;     // 振幅

    public SineWaveAnimator(long duration) {
        super(duration);
    }

    public SineWaveAnimator(long duration, float maxValue) {
        super(duration, maxValue);
    }

    public SineWaveAnimator(long duration, float minValue, float maxValue) {
        super(duration, minValue, maxValue);
    }

    public SineWaveAnimator(
            float startFrame,
            float baseOffset,
            float amplitude,
            long duration,
            float minValue,
            float maxValue
    ) {
        super(duration, minValue, maxValue);
        this.baseOffset = baseOffset;
        this.amplitude = amplitude;
        // Overwrites the inherited progress so the wave begins at startFrame.
        progress = startFrame;
    }

    public float getCurrentValue() {
        return getValue();
    }

    public float getWaveValue() {
        double raw = progress * Math.PI;
        double radian = raw - Math.PI / 2;
        // Computes sin(2π·progress − π): progress 0 gives baseOffset, 0.25 gives baseOffset −
        // amplitude, 0.5 gives baseOffset, and 0.75 gives baseOffset + amplitude.
        return baseOffset + (float) Math.sin(radian * 2) * amplitude;
    }

    public void setBaseOffset(float baseOffset) {
        this.baseOffset = baseOffset;
    }
}
