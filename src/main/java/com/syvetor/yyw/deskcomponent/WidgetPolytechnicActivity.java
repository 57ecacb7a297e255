/*
 * Routes taps on home-screen widgets: onCreate goes full screen, then posts one task to the UI
 * thread that reads the launch Intent's action and runs the matching branch. Most branches clear
 * needHotStartAdPage, record whether this is a cold start and then store a push payload, start
 * another app or report and route. isColdStartUp judges the start from the activity stack, and
 * openAdPage either relaunches the app or opens the ad page. After any branch, or none, a
 * frequency check may count a widget click, and the activity finishes itself in the same task.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfigManager2;
import unnamed.AppHelper;
import unnamed.AppStateChecker;
import unnamed.AppSupportUtils;
import unnamed.FullScreenUtils;
import unnamed.Navigation;
import unnamed.PlaceholderAd;
import unnamed.PushMessageStore;
import unnamed.MmkvCacheStore;
import unnamed.ResultCallback10;
import com.syvetor.yyw.bean.ClickLimitCacheBean;

import unnamed.SettingsStore;
import unnamed.StringCrypt;
import unnamed.ThreadDispatcher;

public class WidgetPolytechnicActivity extends BaseActivity {
    // 是否需跳转广告页标识
    public static boolean needHotStartAdPage;

    /**
     * Treats the start as cold when the stack is null or empty, or holds only this activity. For
     * example, size 0 gives true, size 1 holding this gives true, size 1 holding another activity
     * gives false, and size 2 or more gives false.
     */
    private boolean isColdStartUp() {

        List<Activity> activityList = ActivityUtils.getActivityList();
        StringCrypt.decode(new byte[]{}, new byte[]{});
        StringCrypt.decode(new byte[]{}, new byte[]{});
        if (activityList == null) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
        } else {
            activityList.size();
        }
        return (activityList == null || activityList.size() < 2) && (activityList == null || activityList.size() != 1 || activityList.get(0) == this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreenUtils.enableFullScreen(this);
        // The routing and finish() share one posted task, so the activity closes only after the
        // branch has run.
        ThreadDispatcher.postToUiThread(() -> {
            if (getIntent() != null) {
                String action = getIntent().getAction();
                // This branch only posts a PlaceholderAd event; it leaves needHotStartAdPage and
                // the recorded cold-start state as they were.
                if (BaseAppWidgetProvider.pkgActionPrefix.equals(action)) {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    EventBus.getDefault().post(new PlaceholderAd());
                } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    // The cold-start result is recorded before the widget refresh and openAdPage,
                    // so the recorded state matches the route that openAdPage then takes.
                    boolean coldStartUp = isColdStartUp();
                    AppStateChecker.INSTANCE.recordColdStart(coldStartUp);
                    MmkvCacheStore.markEnabledFlagTrue();
                    RechargeAppWidgetProvider4x1.refreshWidget(AppSupportUtils.getApplication());
                    openAdPage(coldStartUp);
                } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    // 扫一扫入口
                    needHotStartAdPage = false;
                    goToScanPage();

                } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    boolean coldStartUp = isColdStartUp();
                    AppStateChecker.INSTANCE.recordColdStart(coldStartUp);
                    // The payload is stored before openAdPage is called.
                    goToBigWheel();
                    openAdPage(coldStartUp);
                } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    AppStateChecker checker = AppStateChecker.INSTANCE;
                    // Unlike the other branches, this one asks AppStateChecker instead of
                    // isColdStartUp. reportAndRoute gets true only for a warm start whose top
                    // activity is not the ad page; a cold start, or a warm start already on the ad
                    // page, gets false.
                    boolean isColdStart = checker.isColdStart(this);
                    checker.recordColdStart(isColdStart);
                    if (!isColdStart) {
                        boolean isHotStartAdPage = ComponentManager.Companion.getInstance().getAdPageProvider().isAdPageActivity(ActivityUtils.getTopActivity());
                        if (isHotStartAdPage) {
                            // 热启动   埋点，跳转配置栏目
                            Navigation.INSTANCE.reportAndRoute(false);
                        } else {
                            // 热启动   埋点，跳转配置栏目
                            Navigation.INSTANCE.reportAndRoute(true);
                        }
                    } else {
                        // 冷启动   埋点，跳转配置栏目
                        Navigation.INSTANCE.reportAndRoute(false);
                    }
                } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    // 抢红包跳转
                    needHotStartAdPage = false;
                    boolean coldStartUp = isColdStartUp();
                    AppStateChecker.INSTANCE.recordColdStart(coldStartUp);
                    goToGetRedPocket();
                    openAdPage(coldStartUp);
                } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    StringCrypt.decode(new byte[]{}, new byte[]{});
                    // 抢红包跳转
                    needHotStartAdPage = false;
                    // Handles a second action exactly as the previous branch does: record the
                    // start, store the red-pocket payload, open the app or ad page.
                    boolean coldStartUp = isColdStartUp();
                    AppStateChecker.INSTANCE.recordColdStart(coldStartUp);
                    goToGetRedPocket();
                    openAdPage(coldStartUp);
                }
            }
            // Runs for every launch, including an unmatched action or a null Intent; a true result
            // adds one widget-type click to the stored click count.
            AppConfigManager2.getInstance().checkVivoPullUpFreq(new ResultCallback10<Boolean>() {
                @Override
                public void onResult(Boolean data) {
                    if (data) {
                        SettingsStore.INSTANCE.get().addClickCount(ClickLimitCacheBean.ClickBean.TYPE_WIDGET);
                    }
                }
            });
            // Called right after the check is started, without waiting for its callback.
            finish();
        });
    }

    private void goToBigWheel() {
        // Builds a one-entry JSON object and stores its text as the push info. If put throws, the
        // trace is printed and the empty object, whose text is "{}", is still stored.
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PushMessageStore.getInstance().setPushInfo(obj.toString());
    }

    private void goToGetRedPocket() {
        // Same pattern as goToBigWheel with its own key and value; a failed put still stores "{}".
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PushMessageStore.getInstance().setPushInfo(obj.toString());
    }


    //支付宝扫一扫
    private final void gotoZfbScanPage() {
        // When the target package is not installed, a long toast is shown and nothing is started.
        if (!AppUtils.isAppInstalled(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            ToastUtils.showLong(StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // An implicit Intent built only from an action and a data URI, so the system resolves
        // which activity handles it.
        Intent intent = new Intent();
        intent.setAction(StringCrypt.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringCrypt.decode(new byte[]{}, new byte[]{})));
        startActivity(intent);
    }

    private final void goToScanPage() {
        // Shows a long toast and returns when the package is missing; otherwise it starts that
        // package's launcher activity.
        if (!AppUtils.isAppInstalled(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            ToastUtils.showLong(StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent intent = getPackageManager()
                .getLaunchIntentForPackage(StringCrypt.decode(new byte[]{}, new byte[]{}));
        if (intent != null) {
            // The boolean extra is added only when the package manager returned a launch Intent.
            intent.putExtra(StringCrypt.decode(new byte[]{}, new byte[]{}), true);
        }
        startActivity(intent);
    }

    /**
     * Static, so callers can use it without an instance. A cold start relaunches this app's own
     * package; a warm start routes to the ad page.
     */
    public static void openAdPage(boolean isColdStart) {
        if (isColdStart) { // 进入应用启动页
            AppHelper.launchApp(AppSupportUtils.getApplication(), AppUtils.getAppPackageName());
        } else { // 进入应用广告页
            boolean alreadyAdPage = ComponentManager.Companion.getInstance().getAdPageProvider().isAdPageActivity(ActivityUtils.getTopActivity());
            //如果展示过不再展示
            if (!alreadyAdPage) {
                // Navigates by route path, so the ad page is reached without a compile-time
                // reference to its class.
                ARouter.getInstance().build(StringCrypt.decode(new byte[]{}, new byte[]{})).navigation();
            }
        }
    }

}
