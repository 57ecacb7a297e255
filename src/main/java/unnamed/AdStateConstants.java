/*
 * Integer ad status codes for none, clicked, closed and shown, grouped in a nested interface, plus
 * a compile-time debug flag set to true.
 */
package unnamed;

public class AdStateConstants {

    public interface AdStatusCodes {
        // 无状态
        int CODE_NONE                = 0;
        // 已点击
        int CODE_CLICKED             = 5;
        // 已关闭
        int CODE_CLOSED              = 6;
        // 已展示
        int CODE_SHOWN              = 7;
    }

    public static final boolean DEBUG = true;
}
