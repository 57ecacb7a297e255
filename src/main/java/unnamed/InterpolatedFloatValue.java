/*
 * Supplies a Float equal to an interpolation of the holder's tag, payload and score plus a fixed
 * offset held in value. getValue adds getStaticValue, which throws IllegalArgumentException when
 * value is null, so an instance made with the no-argument constructor needs a value before use.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 在插值结果上加上静态 Float 值
 */
public class InterpolatedFloatValue extends ValueCallback2<Float> {

    public InterpolatedFloatValue() {
    }

    public InterpolatedFloatValue(@NonNull Float value) {
        super(value);
    }

    public Float getStaticValue(AdDataHolder<Float> adDataHolder) {
        if (value == null) {
            throw new IllegalArgumentException(
                    "You must provide a static value in the constructor , call setValue, or override getValue.");
        } else {
            return value;
        }
    }

    @Override
    public Float getValue(AdDataHolder<Float> adDataHolder) {
        float tag = adDataHolder.getTag();
        float payload = adDataHolder.getPayload();
        float score = adDataHolder.getScore();
        return MathUtil.interpolate(tag, payload, score) + getStaticValue(adDataHolder);
    }
}
