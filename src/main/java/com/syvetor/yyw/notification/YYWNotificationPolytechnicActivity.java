/*
 * Activity started by notification button clicks. In onCreate it records an open entry, reads the
 * intent action and whether the app is cold-starting, routes to match, and finishes. Three action
 * branches report a notification cancel (code 1 or 2). On a warm start they then navigate through
 * ARouter unless the top activity is already the main one, and on a cold start they relaunch the
 * app by package name. One other branch hands off to Navigation.reportAndRoute instead, and an
 * action matching no branch only finishes.
 */
package com.syvetor.yyw.notification;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppHelper;
import unnamed.AppOpenTracker;
import unnamed.AppStateChecker;
import unnamed.AppSupportUtils;
import unnamed.Navigation;
import unnamed.NotificationReporter;
import unnamed.StringCrypt;

public class YYWNotificationPolytechnicActivity extends BaseActivity {
    private void setCustomSplashPosition(boolean isColdBoot) {
        // Called for every intent before the action is inspected, so the open entry is tracked
        // even when no branch matches.
        AppOpenTracker.getInstance().trackOpenEntry(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThreadUtils.runOnUiThread(() -> {
            // getAction() may return null; each check calls equals on the decrypted string, so a
            // null action matches nothing and falls through to finish().
            String action = getIntent().getAction();
            // Computed once and shared by the tracking call and every branch below.
            boolean isColdBoot = AppStateChecker.INSTANCE.isColdStart(this);
            setCustomSplashPosition(isColdBoot);
            if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationReporter.reportNotificationCancel(1);
                if (!isColdBoot) {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (!ComponentManager.Companion.getInstance().getAppProvider().isMainActivity(topActivity)) {
                        ARouter.getInstance().build(StringCrypt.decrypt(new byte[]{}, new byte[]{})).navigation();
                    }
                } else {
                    AppHelper.launchApp(AppSupportUtils.getApplication(), AppUtils.getAppPackageName());
                }
            } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(action) || StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationReporter.reportNotificationCancel(1);
                if (!isColdBoot) {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (!ComponentManager.Companion.getInstance().getAppProvider().isMainActivity(topActivity)) {
                        ARouter.getInstance().build(StringCrypt.decrypt(new byte[]{}, new byte[]{})).navigation();
                    }
                } else {
                    AppHelper.launchApp(AppSupportUtils.getApplication(), AppUtils.getAppPackageName());
                }
            } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationReporter.reportNotificationCancel(1);
                if (!isColdBoot) {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (ComponentManager.Companion.getInstance().getAppProvider().isMainActivity(topActivity)) {
                        // reportAndRoute gets true only on a warm start with a non-main activity
                        // on top; a cold start or the main activity on top both pass false.
                        Navigation.INSTANCE.reportAndRoute(false);
                    } else {
                        Navigation.INSTANCE.reportAndRoute(true);
                    }
                } else {
                    Navigation.INSTANCE.reportAndRoute(false);
                }
            } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                // Same routing as the first branch, but reported with cancel code 2 instead of 1.
                NotificationReporter.reportNotificationCancel(2);
                if (!isColdBoot) {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (!ComponentManager.Companion.getInstance().getAppProvider().isMainActivity(topActivity)) {
                        ARouter.getInstance().build(StringCrypt.decrypt(new byte[]{}, new byte[]{})).navigation();
                    }
                } else {
                    AppHelper.launchApp(AppSupportUtils.getApplication(), AppUtils.getAppPackageName());
                }
            }
            // Reached after whichever branch ran, or none, so this activity finishes for every
            // action.
            finish();
        });
    }
}
