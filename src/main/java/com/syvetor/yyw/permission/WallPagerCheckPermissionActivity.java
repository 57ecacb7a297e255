package com.syvetor.yyw.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;

import unnamed.AppSupportUtils;
import unnamed.RomChecker2;

public class WallPagerCheckPermissionActivity extends BaseActivity {
    private static final int SET_LIVE_WALLPAPER_REQUEST_CODE = WallPagerCheckPermissionActivity.class.hashCode();

    private static PermissionCallback permissionCallback;

    public static void checkPermission(PermissionCallback callback) {
        permissionCallback = callback;
        Context app = AppSupportUtils.getApplication();
        Intent intent = new Intent(app, WallPagerCheckPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    public interface PermissionCallback {
        void onCreated();

        void onGranted();

        void onDenied();

        void onActivityResultReceived();

        void onResumed();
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
        if (requestCode == SET_LIVE_WALLPAPER_REQUEST_CODE) {
            if (permissionCallback != null) {
                permissionCallback.onActivityResultReceived();
            }
            finish();
            if (permissionCallback == null) {
                return;
            }
            if (RomChecker2.INSTANCE.isPermissionGranted(AppSupportUtils.getApplication())) {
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
        RomChecker2.INSTANCE.requestPermission(this, SET_LIVE_WALLPAPER_REQUEST_CODE, () -> {
            if (permissionCallback != null) {
                permissionCallback.onCreated();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionCallback != null) {
            permissionCallback.onResumed();
        }
    }
}
