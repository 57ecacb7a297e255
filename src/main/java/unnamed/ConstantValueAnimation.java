/*
 * A keyframe animation with no keyframes whose value always comes from its value callback, which
 * receives the fixed constant as both start and end value and the current progress for every
 * progress argument.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * 始终返回值回调根据固定值计算结果的关键帧动画。
 * @param <K>
 * @param <A>
 */
public class ConstantValueAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

    private final A constantValue;

    public ConstantValueAnimation(ValueCallback2<A> valueCallback) {
        this(valueCallback, null);
    }

    public ConstantValueAnimation(ValueCallback2<A> valueCallback, @Nullable A constantValue) {
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(valueCallback);
        this.constantValue = constantValue;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    /**
     * 前面的参数都是没用的。
     */
    @Override
    public A getValue(Keyframe<K> keyframe, float dummyKeyframeProgress) {
        return getValue();
    }


    @Override
    public A getValue() {
        return valueCallback.getValueInternal(
                0, 0, constantValue, constantValue, getProgress(), getProgress(), getProgress());
    }

    /**
     * Progress is stored as given, without clamping or any keyframe lookup, and getValue reads it
     * back for the callback.
     */
    @Override
    public void setProgress(float ignored) {
        progress = ignored;
    }

    @Override
    public void onValueChanged() {
        // Guards the base notification against a missing valueCallback.
        if (valueCallback != null) {
            super.onValueChanged();
        }
    }
}
