/*
 * Runs a body-sensor permission request inside a full-screen activity and reports the outcome
 * through a static callback. requestBodySensorsPermission picks the permission array by API level
 * and answers at once if the permission is granted or was denied within the last day. Otherwise it
 * stores the callback and starts this activity in a new task. onCreate repeats those checks, then
 * shows a statement layout and asks the system through PermissionUtils; each system answer records
 * the denial in MMKV, invokes the callback and finishes. The static callback and the permission
 * array are the state shared between the static entry point and the activity instance.
 */
package com.syvetor.step.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.step.R;
import com.tencent.mmkv.MMKV;

import java.util.List;

import unnamed.AppSupportUtils;
import unnamed.MmkvProvider;
import unnamed.StringCrypt;
import unnamed.ThreadDispatcher;

public class BodySensorsCheckPermissionActivity extends BaseFullScreenActivity {

    /**
     * Keys for the MMKV store and its two entries; the denial time is read by locationHasDenied,
     * and both entries are written by saveLocationDenied.
     */
    private static final String MMKV_ID = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String PERMISSION_DENIED_TIME = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String PERMISSION_DENIED_FOREVER = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String[] BODY_SENSORS_PERMISSION = new String[]{
    };
    private static final String[] BODY_SENSORS_PERMISSION_29 = new String[]{
    };

    /**
     * Chosen lazily on the first request, using the Q array from API 29 up. onCreate reads this
     * field, so the activity must be started through requestBodySensorsPermission.
     */
    private static String[] permission;

    /**
     * Pending caller. It is set while a request is in flight and cleared after it is answered, and
     * again in finish.
     */
    public static PermissionCallback sPermissionCallback;

    private void handleLocation() {
        setContentView(R.layout.step_body_sensors_permission_location_permission_statement);
        TextView permissionLocation = findViewById(R.id.permission_location);
        SpannableString text = new SpannableString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Bolds the first five characters of the decoded statement text, indices 0 to 4.
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        permissionLocation.setText(text);

        // The system request is posted after the statement layout is set, so that layout is
        // already in place when the prompt appears.
        ThreadDispatcher.postToUiThread(() -> {
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    sPermissionCallback.onGranted2();
                    sPermissionCallback = null;
                    finish();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // Both branches store the denial time and report a denial; they differ only in
                    // whether the saved denial is marked permanent.
                    if (deniedForever.isEmpty()) {
                        saveLocationDenied(false);
                        sPermissionCallback.onDenied2();
                        sPermissionCallback = null;
                        finish();
                    } else {
                        saveLocationDenied(true);
                        sPermissionCallback.onDenied2();
                        sPermissionCallback = null;
                        finish();
                    }
                }
            }).request();
        });
    }

    public static boolean locationHasDenied() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkvById(MMKV_ID);
        // With no stored time, the default of 0 makes the difference far larger than one day, so
        // the result is false.
        long lastDenied = mmkv.decodeLong(PERMISSION_DENIED_TIME, 0);
        // denial is remembered for one day
        return System.currentTimeMillis() - lastDenied < 86400000L;
    }

    /**
     * 要求获得权限
     */
    public static void requestBodySensorsPermission(PermissionCallback permissionCallback) {
        // If a request is already pending, the new callback replaces the stored one and no second
        // activity is started; the earlier caller is not notified.
        if (sPermissionCallback != null) {
            sPermissionCallback = permissionCallback;
            return;
        }
        if (permission == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permission = BODY_SENSORS_PERMISSION_29;
            } else {
                permission = BODY_SENSORS_PERMISSION;
            }
        }
        if (PermissionUtils.isGranted(permission)) {
            permissionCallback.onGranted2();
        } else {
            // Within 24 hours of a saved denial, the caller is told "denied" without any prompt.
            // For example, a denial 2 hours ago gives 7,200,000 ms, which is below 86,400,000 ms.
            if (locationHasDenied()) {
                permissionCallback.onDenied2();
            } else {
                sPermissionCallback = permissionCallback;
                Context context = AppSupportUtils.getApplication();
                Intent intent = new Intent(context, BodySensorsCheckPermissionActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    public static void saveLocationDenied(boolean denialForever) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkvById(MMKV_ID);
        mmkv.encode(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        mmkv.encode(PERMISSION_DENIED_FOREVER, denialForever);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the pending callback on every finish, so a later requestBodySensorsPermission
        // starts a new activity instead of only replacing the callback.
        sPermissionCallback = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rechecks here because a grant or a saved denial may have happened between the static
        // request and the creation of the activity.
        if (PermissionUtils.isGranted(permission)) {
            sPermissionCallback.onGranted2();
            sPermissionCallback = null;
            finish();
        } else {
            if (locationHasDenied()) {
                sPermissionCallback.onDenied2();
                sPermissionCallback = null;
                finish();
            } else {
                handleLocation();
            }
        }
    }

    public interface PermissionCallback {
        void onGranted2();

        void onDenied2();
    }
}
