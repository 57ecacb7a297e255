/*
 * Specializes ValueHolder to String values, passing each constructor's code and value arguments to
 * the matching superclass constructor.
 */
package unnamed;

public class BoundedStringHolder extends ValueHolder<String> {

    public static final int DEFAULT_CODE = 0;

    public BoundedStringHolder() {
    }

    public BoundedStringHolder(int code) {
        super(code);
    }

    public BoundedStringHolder(int code, String value) {
        super(code, value);
    }
}
