package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to agree to the privacy policy before the app goes on.
 */
public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    /** runs onAgree or onDisagree after the user's choice; the dialog cannot be dismissed otherwise */
    public void show(Runnable onAgree, Runnable onDisagree) {
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策")
                .setMessage("请阅读并同意隐私政策后继续使用")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> onAgree.run())
                .setNegativeButton("不同意", (dialog, which) -> onDisagree.run())
                .show();
    }
}
