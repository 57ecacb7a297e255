package com.syvetor.yyw.shortcut;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.yyw.activity.RedPocketReceivedActivity;

import unnamed.ActivityPopReporter;
import unnamed.AppOpenTracker;
import unnamed.Navigation;
import unnamed.StringCrypt;
import unnamed.ThreadDispatcher;

public class ShortcutPolytechnicActivity extends BaseActivity {
    public static final String ACTION_CLICK_SHORTCUT_UNINSTALL = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_DELETE = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_REMOVE = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_TEST = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_REDPACK = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_WITHDRAW = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static final String SHORTCUT_EXTRA = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static final String SHORTCUT_EXTRA_FIRST_IN = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static boolean isNeedLaunchAdPage = false;
    //不需要显示A2的启动页的标示
    public static boolean isNoNeedSplashScreenA2 = false;

    private void checkFinishUninstallActivity() {
        ActivityUtils.finishActivity(UninstallActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        if (data == null) {
            finish();
            return;
        }
        ThreadDispatcher.postToUiThread(() -> {
            if (ACTION_CLICK_SHORTCUT_UNINSTALL.equals(data.getAction())) {
                isNeedLaunchAdPage = false;
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                checkFinishUninstallActivity();
                AppOpenTracker.getInstance().trackOpenEntry(StringCrypt.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(this, UninstallActivity.class);
                intent.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringCrypt.decode(new byte[]{}, new byte[]{}));
                startActivity(intent);
            } else if (ACTION_CLICK_SHORTCUT_DELETE.equals(data.getAction())) {
                isNeedLaunchAdPage = false;
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                checkFinishUninstallActivity();
                AppOpenTracker.getInstance().trackOpenEntry(StringCrypt.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(this, UninstallActivity.class);
                intent.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringCrypt.decode(new byte[]{}, new byte[]{}));
                startActivity(intent);
            } else if (ACTION_CLICK_SHORTCUT_REMOVE.equals(data.getAction())) {
                isNeedLaunchAdPage = false;
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                checkFinishUninstallActivity();
                AppOpenTracker.getInstance().trackOpenEntry(StringCrypt.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(this, UninstallActivity.class);
                intent.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringCrypt.decode(new byte[]{}, new byte[]{}));
                startActivity(intent);
            } else if (ACTION_CLICK_SHORTCUT_REDPACK.equals(data.getAction())) {
                isNeedLaunchAdPage = false;
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                AppOpenTracker.getInstance().trackOpenEntry(StringCrypt.decode(new byte[]{}, new byte[]{}));
                ActivityPopReporter.reportPopCode1(StringCrypt.decode(new byte[]{}, new byte[]{}));
                ActivityPopReporter.reportPopCode2(StringCrypt.decode(new byte[]{}, new byte[]{}));
                Navigation.INSTANCE.openRedPocketPage(RedPocketReceivedActivity.Companion.getSHORTCUT());
            } else if (ACTION_CLICK_SHORTCUT_WITHDRAW.equals(data.getAction())) {
                isNeedLaunchAdPage = true;
                isNoNeedSplashScreenA2 = true;
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                AppOpenTracker.getInstance().trackOpenEntry(StringCrypt.decode(new byte[]{}, new byte[]{}));
                Navigation.INSTANCE.reportAndRoute(false);
            } else if (ACTION_CLICK_SHORTCUT_TEST.equals(data.getAction())) {
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                ComponentManager.Companion.getInstance().getTestProvider().startTest();
            } else {
                StringCrypt.decode(new byte[]{}, new byte[]{});
                String msg = StringCrypt.decode(new byte[]{}, new byte[]{}) + getIntent();
            }
            finish();
        });
    }
}
