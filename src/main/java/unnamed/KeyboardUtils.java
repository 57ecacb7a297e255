/*
 * Shows, hides and queries the soft keyboard through the input method system service, looked up on
 * each call by a decoded service name and cast to InputMethodManager. Hiding targets the window
 * the given view is attached to.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 显示键盘
     *
     * @param view    输入框控件
     */
    public static void showKeyboard(Context context, View view) {
        // The flags value 0 requests a plain show with no implicit or forced mode.
        InputMethodManager img = (InputMethodManager) context.getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}));
        img.showSoftInput(view, 0);
    }

    /**
     * 关闭键盘
     */
    public static void toggleKeyboard(Context activity, View view) {
        // Only hides when the input method manager reports it is active; otherwise this does
        // nothing.
        if (KeyboardUtils.isKeyboardActive(activity)) {
            KeyboardUtils.hideKeyboard(activity, view);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager img = (InputMethodManager) context.getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}));
        img.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 判断键盘是否显示
     */
    public static boolean isKeyboardActive(Context context) {
        InputMethodManager img = (InputMethodManager) context.getSystemService(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Reports false when the service lookup yields null, instead of throwing.
        return img != null && img.isActive();
    }

}
