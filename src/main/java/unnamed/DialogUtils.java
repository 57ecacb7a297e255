package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Dialog安全操作工具类 - 显示和关闭对话框前先检查所属Activity的状态
 *
 * Dialog safe operation utility - Checks the owning Activity's state before showing or dismissing a dialog
 */
public class DialogUtils {

    /* 安全关闭Dialog，先检查Activity有效性 */
    /* Safely dismiss Dialog, check Activity validity first */
    public static void dismissSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            Activity activity = getActivityFromDialog(dialog);
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }

    /* 从Dialog获取关联的Activity */
    /* Get associated Activity from Dialog */
    private static Activity getActivityFromDialog(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextThemeWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextThemeWrapper) context).getBaseContext();
        }
        return null;
    }

    /* 安全显示Dialog，先检查Activity有效性 */
    /* Safely show Dialog, check Activity validity first */
    public static void showSafely(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            Activity activity = getActivityFromDialog(dialog);
            if (!ActivityChecker.isValid(activity)) {
                PluginLog.logDebug("Dialog shown failed:%s", "The Dialog bind's Activity was recycled or finished!");
                return;
            }
            dialog.show();
        }
    }
}
