package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to confirm taking back the consent to the privacy policy (which signs out and
 * closes the app).
 */
public class RevokePrivacyPolicyDialog {

    public static void show(Activity activity, Runnable onCancel, Runnable onRevoke) {
        new AlertDialog.Builder(activity)
                .setTitle("撤回隐私政策同意")
                .setMessage("撤回后将退出登录并关闭应用")
                .setPositiveButton("确认撤回", (dialog, which) -> onRevoke.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
