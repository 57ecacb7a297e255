/*
 * Wraps an int code and an optional message object in a ValueHolder; three named code constants,
 * 0, 1 and 2, are provided.
 */
package unnamed;

public class ResultMessage extends ValueHolder<Object> {

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_NONE = 0;

    public ResultMessage(int code) {
        super(code);
    }

    public ResultMessage(int code, Object message) {
        super(code, message);
    }
}
