/*
 * Requests a permission through RomChecker2 and reports the result to a static callback.
 * checkPermission stores the callback and starts this activity in a new task. onCreate passes the
 * activity to RomChecker2 with a fixed request code. onActivityResult, for that code only,
 * finishes, checks the grant state, calls onGranted or onDenied once, and then clears the
 * callback.
 */
package com.syvetor.step.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;

import unnamed.AppSupportUtils;
import unnamed.RomChecker2;

public class WallPagerReviewCheckPermissionActivity extends BaseFullScreenActivity {

    /**
     * Derived from the class hash code, so the value stays the same for the life of the process,
     * and onActivityResult matches on it.
     */
    private static final int SET_LIVE_WALLPAPER_REQUEST_CODE = WallPagerReviewCheckPermissionActivity.class.hashCode();
    private static ReviewPermissionCallback permissionCallback = null;

    public interface ReviewPermissionCallback {
        void onGranted();
        void onDenied();
    }

    public static void checkPermission(ReviewPermissionCallback callback) {
        permissionCallback = callback;
        Context app = AppSupportUtils.getApplication();
        Intent intent = new Intent(app, WallPagerReviewCheckPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RomChecker2.INSTANCE.requestPermission(this, SET_LIVE_WALLPAPER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SET_LIVE_WALLPAPER_REQUEST_CODE) {
            finish();
            // The grant state is checked again through RomChecker2 with the application context,
            // and resultCode is not used.
            if (RomChecker2.INSTANCE.isPermissionGranted(AppSupportUtils.getApplication())) {
                permissionCallback.onGranted();
            } else {
                permissionCallback.onDenied();
            }
            // Cleared after reporting, so checkPermission must set a new callback before the next
            // launch.
            permissionCallback = null;
        }
    }
}
