/*
 * Asks for runtime permissions and passes the outcome to a static callback. checkPermission stores
 * the callback and starts this activity from the application context. onCreate calls onPrepare and
 * then finishes at once with onDenied4 if a denial was saved within the last day, or with
 * onGranted4 if the permissions are already held. Otherwise it shows a statement layout and
 * requests the permissions through PermissionUtils, saving the denial time if the user refuses.
 * Each of these paths ends in finish, which sets RESULT_OK and turns off the closing animation.
 */
package com.syvetor.step.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.step.R;

import java.util.List;

import unnamed.AnalyticsReporter;
import unnamed.AppSupportUtils;
import unnamed.FlagStore;
import unnamed.PreferenceStore2;
import unnamed.StringCrypt;
import unnamed.UserConfigManager;

public class MustCheckPermissionActivity extends BaseFullScreenActivity {

    private String[] permission;
    /**
     * Static so the launching code and the new activity instance share it. It is not reset
     * anywhere in this class, so each checkPermission call replaces the previous callback.
     */
    public static PermissionCallback permissionCallback = null;

    public interface PermissionCallback {
        void onPrepare();

        void onGranted4();
        void onDenied4();
    }

    public static void checkPermission(PermissionCallback callback) {
        // The assignment and launch are deferred to a later pass of the calling thread's looper,
        // and new Handler() needs that thread to have a Looper.
        new Handler().post(() -> {
            permissionCallback = callback;
            Context app = AppSupportUtils.getApplication();
            Intent intent = new Intent(app, MustCheckPermissionActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
            // context, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        });
    }

    // True if the permission request was denied within the last 24 hours
    private static boolean hasDenied() {
        PreferenceStore2 prefs = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        // The time defaults to 0, so with no saved denial the elapsed time is the whole epoch time
        // and the result is false. A denial saved 3,600,000 ms ago gives 3,600,000 < 86,400,000,
        // so the result is true.
        long time = prefs.getLongValue(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - time < 86400000L;
    }

    private static void saveDenied() {
        PreferenceStore2 prefs = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        // Writes the current time under the same key that hasDenied reads, and applyEdits commits
        // it.
        prefs.putLongValue(StringCrypt.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        prefs.applyEdits();
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        // RESULT_OK is set whatever the outcome, so the real outcome only reaches the caller
        // through the callback.
        this.setResult(Activity.RESULT_OK, null);
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    private static boolean isNotNeedImeiPermission() {
        // On Android 10 (Q) and above, or when UserConfigManager reports enabled, the phone-state
        // row is hidden and the tracking opt-in report is skipped.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || UserConfigManager.getInstance().isEnabled();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onPrepare runs on every creation, including the ones that finish immediately below.
        if (permissionCallback != null) {
            permissionCallback.onPrepare();
        }
        // Within a day of a saved denial no request is shown, and the caller gets onDenied4 at
        // once.
        if (hasDenied()) {
            if (permissionCallback != null) {
                permissionCallback.onDenied4();
            }
            finish();
            return;
        }
        if (isNotNeedImeiPermission()) {
            permission = new String[]{};
        } else {
            permission = new String[]{};
        }

        // Permissions that are already granted skip the layout and get the same reports and
        // callback as a grant made through the request.
        boolean result = PermissionUtils.isGranted(this.permission);
        if (result) {
            if (!isNotNeedImeiPermission()) {
                AnalyticsReporter.reportTrackingOptIn(true);
            }
            AnalyticsReporter.reportCcpaOptOut(true);
            if (permissionCallback != null) {
                permissionCallback.onGranted4();
            }
            finish();
            return;
        }
        setContentView(R.layout.step_permission_statement);
        TextView textStorage = findViewById(R.id.permission_storage);
        SpannableString spannableStorage = new SpannableString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // Bolds the first five characters, so the text must be at least five long or setSpan
        // throws IndexOutOfBoundsException.
        spannableStorage.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textStorage.setText(spannableStorage);
        TextView textPhoneState = findViewById(R.id.permission_phonestate);
        SpannableString spannablePhoneState = new SpannableString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // Bolds the first eight characters, with the same length requirement as the storage text.
        spannablePhoneState.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textPhoneState.setText(spannablePhoneState);
        if (isNotNeedImeiPermission()) {
            textPhoneState.setVisibility(View.GONE);
        }
        // Posted so that the request starts after onCreate has returned and the statement layout
        // is in place.
        new Handler().post(() -> {
            PermissionUtils.FullCallback callback = new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@androidx.annotation.NonNull List<String> permissionsGranted) {
                    if (!isNotNeedImeiPermission()) {
                        AnalyticsReporter.reportTrackingOptIn(true);
                    }
                    AnalyticsReporter.reportCcpaOptOut(true);
                    if (permissionCallback != null) {
                        permissionCallback.onGranted4();
                    }
                    finish();
                }

                @Override
                public void onDenied(@androidx.annotation.NonNull List<String> permissionsDeniedForever,
                                     @androidx.annotation.NonNull List<String> permissionsDenied) {
                    // The denial time is saved before the callback runs, so another
                    // checkPermission within 24 hours reports onDenied4 without asking again.
                    saveDenied();
                    if (!isNotNeedImeiPermission()) {
                        AnalyticsReporter.reportTrackingOptIn(false);
                    }
                    AnalyticsReporter.reportCcpaOptOut(false);
                    if (permissionCallback != null) {
                        permissionCallback.onDenied4();
                    }
                    finish();
                }
            };
            PermissionUtils util = PermissionUtils.permission(permission);
            util.callback(callback).request();
            // The flag is set as soon as the request is issued, before any result arrives.
            FlagStore.INSTANCE.setFlagOne(true);
        });
    }
}
