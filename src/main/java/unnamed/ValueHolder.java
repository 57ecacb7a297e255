/*
 * Mutable pair of an integer code and a value, reachable through public fields or getters; the
 * one-argument constructor leaves the value null.
 */
package unnamed;

public class ValueHolder<T> {

    public int code;
    public T value;

    public ValueHolder() {
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T t) {
        this.value = t;
    }

    public ValueHolder(int i) {
        this(i, null);
    }

    public ValueHolder(int i, T t) {
        this.code = i;
        this.value = t;
    }
}
