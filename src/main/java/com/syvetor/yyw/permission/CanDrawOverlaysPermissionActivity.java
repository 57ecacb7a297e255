package com.syvetor.yyw.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;

import unnamed.AppSupportUtils;
import unnamed.SplashScreenReporter;
import unnamed.StringCrypt;

public class CanDrawOverlaysPermissionActivity extends BaseActivity {
    private static final int CAN_DRAW_OVERLAYS_REQUEST_CODE = CanDrawOverlaysPermissionActivity.class.hashCode();

    private static PermissionCallback permissionCallback;

    public static void checkPermission(PermissionCallback callback) {
        permissionCallback = callback;
        Context app = AppSupportUtils.getApplication();
        Intent intent = new Intent(app, CanDrawOverlaysPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAN_DRAW_OVERLAYS_REQUEST_CODE) {
            finish();
            if (Settings.canDrawOverlays(AppSupportUtils.getApplication())) {
                permissionCallback.onGranted();
            } else {
                permissionCallback.onDenied();
            }
            permissionCallback = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenReporter.setFromSystemPermissionPage(true);
        Intent intent = new Intent(StringCrypt.decode(new byte[]{}, new byte[]{}));
        Uri uri = Uri.parse(StringCrypt.decode(new byte[]{}, new byte[]{}) + AppSupportUtils.getApplication().getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, CAN_DRAW_OVERLAYS_REQUEST_CODE);
    }
}
