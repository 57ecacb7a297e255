package unnamed;

import android.view.KeyEvent;

/**
 * 网页层转发给页面的按键码
 */
public class KeyCodes {

    /**
     * 返回键
     */
    public static class Back {
        public static int code() {
            return KeyEvent.KEYCODE_BACK;
        }
    }
}
