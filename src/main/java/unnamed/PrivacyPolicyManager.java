/*
 * Lazily created singleton that decides whether to show the privacy-policy consent dialog and
 * records the outcome in a PreferenceStore3. requestConsent routes a caller through ordered
 * checks: a showing logout notice, the persisted disabled flag, the config's log flag, a stored
 * user token judged by isAllowed, and otherwise a login check whose response decides.
 * showPolicyDialog shows the dialog only when UserStatusManager reports access is not clear. The
 * dialog's first action sets and persists the disabled flag, so later requestConsent calls
 * complete at once. Revoking clears stored state, finishes all activities and exits the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyManager {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile PrivacyPolicyManager instance;
    /**
     * Held only in memory, so it starts false in every process regardless of earlier choices.
     */
    private boolean agreed = false;
    private boolean disabled;
    private PreferenceStore3 store;
    private AppConfigManager settings;
    private String userId;
    private String configUrl;

    /**
     * Reads the persisted disabled flag (default false) and the saved config URL once; afterwards
     * only disableAndSave, applyConfig and performLogout change the stored values.
     */
    private PrivacyPolicyManager() {
        settings = AppConfigManager.getInstance();
        Application appContext = SdkCore.getAppContext();
        store = new PreferenceStore3(appContext,
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        disabled = store.getBooleanOrDefault(
                StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
        configUrl = store.getString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Saves the response's URL field as the next configUrl, both in memory and in the store, and
     * shows the change dialog only when the boolean field is true; an absent field counts as
     * false.
     */
    private void applyConfig(Activity activity, JSONObject response) {
        boolean canAccessConfig = response.optBoolean(
                StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
        String retryCountField = response.optString(
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String topPrivacy = response.optString(
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        configUrl = retryCountField;
        if (canAccessConfig) {
            PrivacyPolicyVChangeDialog.show(activity, topPrivacy);
        }
        store.setString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), retryCountField);
    }

    /**
     * Both the field and the store are set so the flag survives a restart, where the constructor
     * reads it back.
     */
    private void disableAndSave() {
        disabled = true;
        store.setBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), true);
    }

    public static PrivacyPolicyManager getInstance() {
        // Copies the volatile field into a local so the common path costs a single volatile read.
        PrivacyPolicyManager privacyPolicyManager = instance;
        if (privacyPolicyManager == null) {
            synchronized (PrivacyPolicyManager.class) {
                privacyPolicyManager = instance;
                if (privacyPolicyManager == null) {
                    privacyPolicyManager = new PrivacyPolicyManager();
                    instance = privacyPolicyManager;
                }
            }
        }
        return privacyPolicyManager;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public void showRevokeDialog(Activity activity) {

        // The first action does nothing; the second reports through the config's reporter when
        // both exist and then logs out.
        RevokePrivacyPolicyDialog.show(activity, () -> {

        }, new Runnable() {
            @Override
            public void run() {
                AdConfig r = SdkCore.getConfig();
                if (r != null) {
                    if (r.getReporterValue() != null) r.getReporterValue().report();
                }

                PrivacyPolicyManager.this.performLogout(activity);
            }
        });
    }

    public void fetchPrivacyConfig(Activity activity) {
        StandardCheckGuard.markDone(1);
        // Network errors are ignored; only a successful response reaches applyConfig.
        NetworkClient.getInstance().post(this.configUrl, response -> applyConfig(activity, response), error -> {
        });
    }

    /**
     * Resets the persisted flag and stored string, notifies UserStatusManager, finishes all
     * activities, and then exits the process from a runnable posted with a delay of 100, giving
     * the finishes a chance to run first.
     */
    private void performLogout(Activity activity) {
        store.setBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
        store.setString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        UserStatusManager.getInstance().setLogoutShown(false);
        UserStatusManager.getInstance().dispatchLogoutResult(false);
        ActivityUtils.finishAllActivities();
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 100);
    }

    /**
     * Only a change from agreed to not agreed triggers work. Example: agreed true, then
     * updateAgreement(false, true) tells StatisticsManager and UroiReporter false and, if no sync
     * is running, starts a login check whose result is ignored; with agreed already false, any
     * call just stores the new value.
     */
    public void updateAgreement(boolean allowData, boolean isOptIn) {
        boolean existing = this.agreed;
        this.agreed = allowData;
        if (existing && !allowData) {
            StatisticsManager.getInstance().init(allowData);
            UroiReporter.getInstance(SdkCore.getAppContext()).flushPending(allowData);
            if (isOptIn && !AppConfigManager.getInstance().isSyncing()) {
                AppConfigManager.getInstance().checkLogin(new ResultCallback2() {
                    @Override
                    public void onResult(NetworkResponse2 response) {

                    }
                }, true);
            }
        }
    }

    /**
     * Returns the stored ID, generating and saving one with IdGenerator when the stored value is
     * empty or null.
     */
    public String getUserId() {
        String stored = store.getString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        this.userId = stored;
        if (TextUtils.isEmpty(stored)) {
            String generated = IdGenerator.generateUniqueId();
            this.userId = generated;
            store.setString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), generated);
        }
        return this.userId;
    }

    /**
     * With no config everything is allowed. Otherwise a user token equal to any entry of
     * getRetryCountField gives false, and if none matches the result is true only when
     * getRetryCountValue is 0. Example: token "a" with entries ["b","a"] gives false whatever the
     * count.
     */
    public boolean isAllowed() {
        AdConfig r = SdkCore.getConfig();
        if (r == null) {
            return true;
        }
        if (r.getRetryCountField() != null && !TextUtils.isEmpty(settings.getUserToken())) {
            for (String field : r.getRetryCountField()) {
                if (settings.getUserToken().equals(field)) {
                    return false;
                }
            }
        }
        return r.getRetryCountValue() == 0;
    }

    public int getStatusCode() {
        return 0;
    }

    public boolean isAgreed() {
        return this.agreed;
    }

    public void requestConsent(Activity activity, DialogCallback dialogCallback) {
        // While a logout notice is showing, the callback is parked with UserStatusManager instead
        // of being handled now.
        if (UserStatusManager.getInstance().isLogoutShown()) {
            UserStatusManager.getInstance().setPendingCallback(activity, dialogCallback);
            return;
        }
        if (this.disabled) {
            dialogCallback.onComplete();
        } else if (SdkCore.getConfig() != null && SdkCore.getConfig().isLogEnabled()) {
            showPolicyDialog(activity, dialogCallback);
            MmkvCache.saveLong(2000);
        } else if (!TextUtils.isEmpty(this.settings.getUserToken())) {
            if (isAllowed()) {
                // With a token and isAllowed true, a logged-out user is marked disabled and
                // completed with no dialog, while a logged-in one sees it; when isAllowed is false
                // the dialog is shown.
                if (!this.settings.isLoggedIn()) {
                    disableAndSave();
                    dialogCallback.onComplete();
                    return;
                }
                showPolicyDialog(activity, dialogCallback);
                return;
            }
            showPolicyDialog(activity, dialogCallback);
        } else {
            // No token: the decision waits for the login check, where isAllowed true with
            // isEnabled false completes without any dialog.
            this.settings.checkLogin(new ResultCallback2() {
                @Override
                public void onResult(NetworkResponse2 response) {
                    if (isAllowed()) {
                        if (response.isEnabled()) {
                            showPolicyDialog(activity, dialogCallback);
                        } else {
                            disableAndSave();
                            dialogCallback.onComplete();
                        }
                    } else {
                        showPolicyDialog(activity, dialogCallback);
                    }
                }
            }, false);
        }
    }

    private void showPolicyDialog(Activity activity, DialogCallback dialogCallback) {
        UserStatusManager.getInstance().checkAccess(new LifecycleListener() {
            @Override
            public void onCheckResult(boolean isClear) {
                // A clear result parks the callback with UserStatusManager instead of showing the
                // dialog.
                if (isClear) {
                    UserStatusManager.getInstance().setPendingCallback(activity, dialogCallback);
                    return;
                }
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                // onChoice codes: 0 when the dialog is created, 1 on the first action just before
                // onComplete, 2 on the second action, which leaves the callback incomplete.
                dialogCallback.onChoice(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        disableAndSave();
                        // Passing false here does work only if agreed was true before the dialog.
                        updateAgreement(false, true);
                        dialogCallback.onChoice(1);
                        dialogCallback.onComplete();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        dialogCallback.onChoice(2);
                    }
                });
            }

            @Override
            public void onLogoutConfirmed() {

            }
        });
    }

    /**
     * Disabled gives false, a token excluded by isAllowed gives true, and otherwise the response's
     * isEnabled flag decides.
     */
    public boolean checkConsent(NetworkResponse2 response) {
        if (this.disabled) {
            return false;
        }
        if (!isAllowed()) {
            return true;
        }
        return response.isEnabled();
    }
}
