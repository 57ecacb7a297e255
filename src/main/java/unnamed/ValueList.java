/*
 * Holds the keyframes of an animatable value as a public list, either the given list or a single
 * keyframe built from one value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ValueList<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> values;

    public ValueList(List<Keyframe<V>> keyframes) {
        // Stores the caller's list itself, so later changes the caller makes to it show through
        // here.
        this.values = keyframes;
    }

    public ValueList(V value) {
        // singletonList is immutable, so keyframes built this way cannot be added or removed.
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return values;
    }

    @Override
    public boolean isStatic() {
        // Static when there are no keyframes, or exactly one whose isLinear is true.
        return values.isEmpty() || (values.size() == 1 && values.get(0).isLinear());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty keyframe list produces an empty string.
        if (!values.isEmpty()) {
            sb.append("values=").append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
