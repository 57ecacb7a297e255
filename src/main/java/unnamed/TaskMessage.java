/*
 * BaseMessage subtype that defines two what codes, WHAT_IDLE 0 and WHAT_RETRY 1. Its constructors
 * pass what and optional data on to BaseMessage.
 */
package unnamed;

public class TaskMessage extends BaseMessage {
    public static final int WHAT_IDLE = 0;
    public static final int WHAT_RETRY = 1;

    public TaskMessage() {
    }

    public TaskMessage(int what) {
        super(what);
    }

    public TaskMessage(int what, Object data) {
        super(what, data);
    }
}
