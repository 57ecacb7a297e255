/*
 * BaseMessage subtype that adds seven message codes, 1 through 7, and passes each constructor's
 * what and obj arguments straight to the BaseMessage constructor.
 */
package unnamed;

public class AppMessage extends BaseMessage {

    public static final int MSG_CODE_1 = 1;

    public static final int MSG_CODE_2 = 2;

    public static final int MSG_CODE_3 = 3;

    public static final int MSG_CODE_4 = 4;

    public static final int MSG_CODE_5 = 5;

    public static final int MSG_CODE_6 = 6;

    public static final int MSG_CODE_7 = 7;




    public AppMessage() {
        super();
    }

    public AppMessage(int what) {
        super(what);
    }

    public AppMessage(int what, Object obj) {
        super(what, obj);
    }
}
