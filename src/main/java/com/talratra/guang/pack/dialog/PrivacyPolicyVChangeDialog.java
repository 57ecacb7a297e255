package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user what changed in the privacy policy (the text comes from the server).
 */
public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String content) {
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策更新")
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
