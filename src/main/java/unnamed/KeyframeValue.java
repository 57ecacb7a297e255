/*
 * Specializes ValueHolder to StringPair values, forwarding each constructor's arguments to the
 * matching superclass constructor.
 */
package unnamed;

public class KeyframeValue extends ValueHolder<StringPair> {
    public static final int DEFAULT_VALUE = 0;

    public KeyframeValue() {
    }

    public KeyframeValue(int i) {
        super(i);
    }

    public KeyframeValue(int i, StringPair iPhotoView) {
        super(i, iPhotoView);
    }
}
