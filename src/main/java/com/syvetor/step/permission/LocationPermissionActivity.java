/*
 * Location permission flow hosted in a full-screen activity that reports to a static
 * LocationPermissionCallback. checkPermission posts a task that stores the callback and launches
 * the activity with a force flag. onCreate answers at once, asks the system directly, or first
 * shows one of two dialogs, depending on whether a denial was saved within the last day and
 * whether it was permanent. A permanent denial leads to the app settings page, and onResume
 * rechecks the grant when the user returns. The denial time and its permanence are kept in the
 * settings preferences, and finish sets RESULT_OK and turns off the exit animation.
 */
package com.syvetor.step.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.step.R;
import com.syvetor.step.location.dialog.WeatherAgainPermissionDialog;
import com.syvetor.step.location.dialog.WeatherRequestPermissionDialog;

import java.util.List;

import unnamed.AppSupportUtils;
import unnamed.PreferenceStore2;
import unnamed.StringCrypt;

public class LocationPermissionActivity extends BaseFullScreenActivity {

    /**
     * Preference keys for the time of the last denial and whether it was permanent; saveDenied
     * writes both together.
     */
    private static final String PERMISSION_DENIED_TIME = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String PERMISSION_DENIED_FOREVER = StringCrypt.decode(new byte[]{}, new byte[]{});

    private static final String[] permission =
            new String[]{
            };

    /**
     * Static so the launching code can hand the callback over before the activity exists. It is
     * not reset after a result, so each checkPermission call overwrites it.
     */
    public static LocationPermissionCallback permissionCallback;
    /**
     * Set when the user is sent to app settings, so onResume knows the return comes from that page
     * and must report a result.
     */
    private boolean isLaunchSettingPage;
    private WeatherAgainPermissionDialog weatherAgainPermissionDialog;
    private WeatherRequestPermissionDialog weatherRequestPermissionDialog;

    /**
     * 要求获得权限
     *
     * @param forceRequestPermission 是否强制检测权限，true 强制做一次弹窗去申请权限
     */
    public static void checkPermission(boolean forceRequestPermission, LocationPermissionCallback permissionCallback) {
        // The launch is posted to a Handler on the calling thread's Looper, so the callback is
        // stored and the activity started after the current task returns; the calling thread
        // therefore needs a Looper.
        new Handler().post(() -> {
            LocationPermissionActivity.permissionCallback = permissionCallback;
            Context context = AppSupportUtils.getApplication();
            Intent intent = new Intent(context, LocationPermissionActivity.class);
            // The force flag travels as an intent extra under a decoded key that onCreate reads
            // back with the same decode call.
            intent.putExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), forceRequestPermission);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    private static boolean hasDenied() {
        PreferenceStore2 preferenceStore = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        // A missing time defaults to 0, so hasDenied stays false until a denial is saved.
        long lastDenied = preferenceStore.getLongValue(PERMISSION_DENIED_TIME, 0L);
        // denial is remembered for one day
        return System.currentTimeMillis() - lastDenied < 86400000L;
    }

    private static boolean isDeniedForever() {
        PreferenceStore2 preferenceStore = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        return preferenceStore.getBooleanValue(PERMISSION_DENIED_FOREVER, false);
    }

    private void requestPermission() {
        setContentView(R.layout.step_permission_statement_location);
        TextView permissionLocation = findViewById(R.id.permission_location);
        SpannableString text = new SpannableString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Bolds the first five characters of the decoded statement, indices 0 to 4.
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        permissionLocation.setText(text);
        // The request is posted so that it runs after setContentView has returned and the
        // statement layout is showing.
        new Handler().post(() -> {
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    permissionCallback.onGranted3();
                    finish();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // An ordinary denial is saved as non-permanent and reported at once; a
                    // permanent denial instead offers the settings page through a dialog.
                    if (deniedForever.isEmpty()) {
                        saveDenied(false);
                        permissionCallback.onDenied3();
                        finish();
                    } else {
                        saveDenied(true);
                        weatherAgainPermissionDialog = new WeatherAgainPermissionDialog(LocationPermissionActivity.this, false,
                                new WeatherAgainPermissionDialog.AgainPermissionCallback() {
                                    @Override
                                    public void onOpen() {
                                        // The flag is set first so that onResume, which runs on
                                        // return from settings, reports the result.
                                        isLaunchSettingPage = true;
                                        PermissionUtils.launchAppDetailsSettings();
                                    }

                                    @Override
                                    public void onCancel() {
                                        permissionCallback.onDenied3();
                                        finish();
                                    }
                                });
                        weatherAgainPermissionDialog.show();
                    }
                }
            }).request();
        });
    }

    private static void saveDenied(boolean denialForever) {
        PreferenceStore2 preferenceStore = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        preferenceStore.putLongValue(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        preferenceStore.putBooleanValue(PERMISSION_DENIED_FOREVER, denialForever);
        preferenceStore.applyEdits();
    }

    @Override
    public void finish() {
        // Every finish returns OK with no data; callers learn the outcome through
        // permissionCallback, not through the activity result.
        setResult(Activity.RESULT_OK, null);
        super.finish();
        // Passing 0 for both animations removes the closing transition.
        overridePendingTransition(0, 0);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the permission is already granted, the result is reported and the activity closes
        // without showing any UI.
        if (PermissionUtils.isGranted(permission)) {
            permissionCallback.onGranted3();
            finish();
        } else {
            boolean forceRequestPermission = getIntent().getBooleanExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), false);
            // Forced calls, or calls with no denial in the last day, go on. For example, a forced
            // call with a denial 3 hours ago shows a dialog, an unforced call with the same denial
            // reports "denied", and a call with no recent denial goes straight to the system
            // request.
            if (forceRequestPermission || !hasDenied()) {
                if (hasDenied()) {
                    // 已拒绝过
                    if (isDeniedForever()) {
                        // A permanently denied permission can no longer be asked for through the
                        // system prompt, so this dialog offers the app settings page instead.
                        weatherAgainPermissionDialog = new WeatherAgainPermissionDialog(LocationPermissionActivity.this, false,
                                new WeatherAgainPermissionDialog.AgainPermissionCallback() {
                                    @Override
                                    public void onOpen() {
                                        isLaunchSettingPage = true;
                                        PermissionUtils.launchAppDetailsSettings();
                                    }

                                    @Override
                                    public void onCancel() {
                                        permissionCallback.onDenied3();
                                        finish();
                                    }
                                });
                        weatherAgainPermissionDialog.show();
                    } else {
                        // A recent denial that was not permanent is first explained in a dialog;
                        // accepting runs the normal system request.
                        weatherRequestPermissionDialog = new WeatherRequestPermissionDialog(LocationPermissionActivity.this, new WeatherRequestPermissionDialog.OpenPermissionCallback() {
                            @Override
                            public void onOpen() {
                                requestPermission();
                            }

                            @Override
                            public void onCancel() {
                                permissionCallback.onDenied3();
                                finish();
                            }
                        });
                        weatherRequestPermissionDialog.show();
                    }
                } else {
                    requestPermission();
                }
            } else {
                // 有被拒绝过，而且没有强制要求
                permissionCallback.onDenied3();
                finish();
            }
        }
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only after a settings visit; a plain resume, including the first one after
        // onCreate, does nothing.
        if (isLaunchSettingPage) {
            // 再次检测是否授权了
            if (PermissionUtils.isGranted(permission)) {
                permissionCallback.onGranted3();
                finish();
            } else {
                // Anything short of a full grant counts as a denial; unlike requestPermission,
                // this path saves no denial.
                permissionCallback.onDenied3();
                finish();
            }
        }
    }

    /**
     * Receives the outcome; each path in this class calls one of the two methods and then
     * finishes.
     */
    public interface LocationPermissionCallback {
        void onGranted3();

        void onDenied3();
    }
}
