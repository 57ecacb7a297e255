package unnamed;

/**
 * A message with a code and an optional payload.
 */
public class BaseMessage {
    public int what;
    public Object obj;

    public BaseMessage() {
    }

    public BaseMessage(int what) {
        this.what = what;
    }

    public BaseMessage(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
