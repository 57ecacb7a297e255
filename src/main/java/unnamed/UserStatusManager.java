/*
 * Lazily created singleton that decides whether the app may be used, from an app-unusable flag and
 * two logout flags loaded from preferences and refreshed by a user-info response. A callback
 * result of true means blocked and false means allowed. checkAccess answers at once in most cases
 * and queues the callback only while online, before any user info arrives and before privacy
 * consent; handleUserInfo then persists the new flags, may launch the unusable or logout notice,
 * and flushes the queue. When logout tips are allowed, callbacks or a saved activity are parked
 * until dispatchLogoutResult receives the user's choice.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用戶狀況管理類
 */
public class UserStatusManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static UserStatusManager instance;
    // 應用程式是否不可使用
    private boolean appUnusable = false;
    // 用戶資訊
    private AdInfo5 userInfo;
    // 是否已顯示登出或不可使用提示
    private boolean logoutShown = false;
    // 是否需要登出用戶
    private boolean logoutRequired;
    // 是否登出顯示提示
    private boolean canShowLogoutTip;
    // 等待用戶資訊的回調
    private List<LifecycleListener> pendingCallbacks;

    /**
     * Restores the unusable flag and the two logout flags saved earlier; each defaults to false
     * when absent.
     */
    private UserStatusManager() {
        // 讀取已保存的狀態
        PreferenceStore3 appPrefs = new PreferenceStore3(SdkCore.getAppContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        appUnusable = appPrefs.getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        PreferenceStore3 logoutPrefs = new PreferenceStore3(SdkCore.getAppContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 判斷是否需要登出用戶
        logoutRequired = logoutPrefs.getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        canShowLogoutTip = logoutPrefs.getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<LifecycleListener>());
    }

    /**
     * 保存应用不可用布尔值及相关配置
     */
    private void persistAppUnusable(boolean unusable) {
        // Sets the in-memory flag first, then stores it with the notice title and content of the
        // current userInfo, which must already be assigned.
        appUnusable = unusable;
        PreferenceStore3 prefs = new PreferenceStore3(SdkCore.getAppContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.setBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), unusable);
        prefs.setString(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.noticeTitle);
        prefs.setString(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.noticeContent);
    }

    /**
     * 調用等待回調
     */
    private void notifyPendingCallbacks(boolean result) {
        // Every queued callback receives the same result; the queue is emptied afterwards so none
        // is answered twice.
        for (LifecycleListener callback : pendingCallbacks) {
            callback.onCheckResult(result);
        }
        pendingCallbacks.clear();
    }

    /**
     * 獲取實例
     */
    public static UserStatusManager getInstance() {
        // Double-checked creation: the unlocked test avoids synchronizing once the instance
        // exists.
        if (instance == null) {
            synchronized (UserStatusManager.class) {
                if (instance == null) {
                    instance = new UserStatusManager();
                }
            }
        }
        return instance;
    }

    /**
     * 顯示登出用戶提示
     */
    private void showLogoutTip() {
        AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Marks that a notice was shown; isLogoutShown reports true until setLogoutShown resets
        // it.
        logoutShown = true;
        LogoutTipActivity.start(SdkCore.getAppContext());
    }

    private void applyUserInfo(AdInfo5 info) {
        boolean logoutRequired = info.needLogout;
        boolean canShowLogoutTip = info.logoutTipEnabled;
        // A missing placement id is passed on as 0.
        long placementId = info.placementId != null ? info.placementId.longValue() : 0;
        saveLogoutState(logoutRequired, canShowLogoutTip, placementId);
    }

    /**
     * 顯示應用程式不可使用通知
     */
    private void showAppUnusableNotice() {
        AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Uses the same shown flag as the logout tip.
        logoutShown = true;
        AppUnusableNoticeActivity.start(SdkCore.getAppContext());
    }

    /**
     * 保存登出狀態
     *
     * @param needLogout      是否需要登出
     * @param allowLogoutTip  是否允許顯示登出提示
     * @param placementId     廣告位 ID
     */
    public void saveLogoutState(boolean needLogout, boolean allowLogoutTip, long placementId) {
        // Updates the in-memory flags read by isBlocked, checkAccess and setPendingCallback, then
        // hands all three values to LogoutHelper to store.
        this.logoutRequired = needLogout;
        this.canShowLogoutTip = allowLogoutTip;
        // 保存到 LogoutHelper 處理配置
        LogoutHelper.getInstance(SdkCore.getAppContext()).saveSettings(needLogout, allowLogoutTip, placementId);
    }

    /**
     * 檢查應用程式是否不可使用或需要登出
     */
    public boolean isBlocked() {
        // True when either the unusable flag or the logout flag is set.
        return appUnusable || logoutRequired;
    }

    /**
     * 檢查應用程式是否可使用，非同步檢查
     *
     * @param callback 回調結果
     */
    public void checkAccess(LifecycleListener callback) {
        AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + appUnusable);

        // Blocked states answer true at once; the unusable notice takes precedence over a logout.
        if (appUnusable) {
            showAppUnusableNotice();
            callback.onCheckResult(true);
            return;
        }

        if (logoutRequired) {
            if (canShowLogoutTip) {
                // With tips allowed, the callback also waits in logoutCallbacks, where
                // dispatchLogoutResult calls onLogoutConfirmed on it if the user confirms.
                logoutCallbacks.add(callback);
            }
            showLogoutTip();
            callback.onCheckResult(true);
            return;
        }

        // 跳過檢查時直接允許
        if (AppConfigManager.getInstance().readLoginFlag()) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // False means access is allowed.
            callback.onCheckResult(false);
            return;
        }

        // The callback is parked only when online, no user info has been received and privacy
        // consent is missing; handleUserInfo answers it later.
        if (DeviceInfo3.isNetworkConnected(SdkCore.getAppContext().getApplicationContext())) {
            if (userInfo == null) {
                if (!PrivacyPolicyManager.getInstance().isAgreed()) {
                    pendingCallbacks.add(callback);
                    AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }

        // Every remaining case allows access immediately.
        AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback.onCheckResult(false);
    }

    /**
     * Callbacks waiting for the user's logout decision; dispatchLogoutResult clears them whatever
     * the answer.
     */
    private List<LifecycleListener> logoutCallbacks = Collections.synchronizedList(new ArrayList<LifecycleListener>());
    /**
     * Activity and handler kept for the consent request that follows a confirmed logout.
     */
    private Activity pendingActivity;
    private DialogCallback pendingCallback;

    /**
     * 保存登出流程的依賴（Activity 和 Callback）
     */
    public void setPendingCallback(Activity activity, DialogCallback handler) {
        // Ignored when the app is unusable or logout tips are not allowed, so no consent flow
        // starts later.
        if (appUnusable) return;
        if (!canShowLogoutTip) return;
        this.pendingActivity = activity;
        this.pendingCallback = handler;
    }

    /**
     * 處理登出結果，依據用戶確認或取消來執行後續動作
     *
     * @param confirmed 用戶是否確認登出
     */
    public void dispatchLogoutResult(boolean confirmed) {
        // On confirmation a saved activity takes priority: consent is requested and the queued
        // logout callbacks are not called; without one, each queued callback gets
        // onLogoutConfirmed.
        if (confirmed) {
            if (pendingActivity != null) {
                // 顯示隱私權政策同意
                PrivacyPolicyManager.getInstance().requestConsent(pendingActivity, pendingCallback);
            } else {
                for (LifecycleListener callback : logoutCallbacks) {
                    callback.onLogoutConfirmed();
                }
            }
        }
        // 清除暫存的 Callback
        logoutCallbacks.clear();
        // Reset on both outcomes so a later result cannot reuse an old activity or handler.
        pendingActivity = null;
        pendingCallback = null;
    }

    /**
     * 設置登出顯示狀態
     *
     * @param shown 布林值表示是否已顯示登出提示
     */
    public void setLogoutShown(boolean shown) {
        this.logoutShown = shown;
    }

    /**
     * 處理接收到的用戶資訊，並更新狀態
     *
     * @param info 包含用戶資訊的對象
     */
    public void handleUserInfo(AdInfo5 info) {
        AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needCallback = true;
        // A null info or any code other than 200 answers the waiting callbacks with false and
        // leaves stored flags unchanged.
        if (info == null || info.code != 200) {
            notifyPendingCallbacks(false);
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (info == null ? null : info.code));
            return;
        }

        // 保存用戶資訊
        this.userInfo = info;

        // 保存应用不可用的配置
        persistAppUnusable(info.appUnusable);

        // 保存登出标识
        applyUserInfo(info);

        // Flags are saved even when nothing waits; notices are shown only when callbacks are
        // queued.
        if (pendingCallbacks == null || pendingCallbacks.size() <= 0) {
            return;
        }

        // 如果应用程式不可使用，展示不可使用通知
        if (info.appUnusable) {
            // Example: appUnusable true shows the unusable notice and answers every queued
            // callback true.
            showAppUnusableNotice();
        } else if (info.needLogout) {
            // 检查是否可以显示登出提示
            if (canShowLogoutTip) {
                // Uses the tip flag just set by applyUserInfo from this response.
                for (LifecycleListener callback : pendingCallbacks) {
                    logoutCallbacks.add(callback);
                }
            }
            showLogoutTip();
        }else {
            // Neither flag set, so queued callbacks are told false and access is allowed.
            needCallback = false;
        }

        notifyPendingCallbacks(needCallback);

    }

    /**
     * Whether a notice has been shown since the flag was last reset.
     */
    public boolean isLogoutShown() {
        return logoutShown;
    }
}
