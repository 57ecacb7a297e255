/*
 * Singleton that drives third-party sign-in and authorization flows for an Activity. onStop,
 * loadAd and preloadAd each first resolve an Activity from the given Context, falling back to the
 * top of ActivityStackManager's stack, and return without any callback when neither exists. onStop
 * and loadAd then check that the required app is installed and report an error to the callback if
 * it is not; otherwise they delegate to AlipayAuthHelper or WeixinLoginHelper. preloadAd skips the
 * install check. loginWithWeixin wraps loadAd and relays failures to an optional LoginCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements AdLoader4, Callback2, LoginProvider {

    private LoginManager() {

    }

    /**
     * Holder idiom: the class loader creates INSTANCE only when SingletonHolder is first used,
     * which gives lazy, thread-safe creation without locking.
     */
    public static class SingletonHolder {
        private static final LoginManager INSTANCE = new LoginManager();

        private SingletonHolder() {
        }

        public static LoginManager getInstance() {
            return INSTANCE;
        }
    }

    public static LoginManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * Left empty, so this entry point does nothing and never calls authCallback.
     */
    @Override
    public void onStart(Context context, AlipayAuthListener authCallback) {
    }

    @Override
    public void loginWithWeixin(String pageTitle, Context context, @Nullable LoginCallback loginCallback) {
        // When the app is not installed nothing happens, and loginCallback receives no call at
        // all.
        boolean weixinAppInstalled = AppSupportUtils.isFourthAppInstalled(context);
        if (weixinAppInstalled) {
            if (loginCallback != null) {
                loginCallback.onLoginStyle(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            // On success only the base listener's behaviour runs; loginCallback hears only about
            // cancel and error, and both are reported as onError().
            loadAd(context, new AbstractLoginListener() {
                @Override
                public void onSuccess(JsonTokens weixinLoginBean) {
                    super.onSuccess(weixinLoginBean);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }
            });
        }
    }

    @Override
    public void onStop(Context context, AlipayAuthListener authCallback) {

        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {

            activity = ActivityStackManager.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        // The install check runs only after an Activity has been found, so a null Context or a
        // missing Activity ends silently rather than through onError.
        if (!AppSupportUtils.isThirdAppInstalled()) {

            authCallback.onError(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            return;
        }

        AlipayAuthHelper.authenticate(activity, authCallback);

    }

    @Override
    public void loadAd(final Context context, final AdLoadCallback2 adLoadCallback) {

        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {

            activity = ActivityStackManager.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        if (!AppSupportUtils.isFourthAppInstalled(activity)) {

            adLoadCallback.onError(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            return;
        }

        WeixinLoginHelper.login(activity, adLoadCallback);
    }

    @Override
    public void preloadAd(Context context, AdLoadCallback2 adLoadCallback) {

        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {

            activity = ActivityStackManager.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        // There is no install check here, unlike in loadAd.
        WeixinLoginHelper.authorize(activity, adLoadCallback);
    }
}
