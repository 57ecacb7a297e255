/*
 * Connects a host app to the Alipay SDK's AuthTask and PayTask for login and payment, and reports
 * each step as a custom event through SdkCore. For login, a VIP user in UserService is answered at
 * once. Otherwise requestLogin throttles the call and fetches auth info through AuthApiClient.
 * onAuthInfoResponse decodes that info, and startAuth runs doAuth on ThreadPoolManager. doAuth
 * exchanges a successful Alipay result through loginWithAlipay before handing the listener a Key.
 * For payment, pay runs doPay on ThreadPoolManager, maps the SDK result onto Callback4, and sends
 * non-success results to checkPayResult. setApplication must run first, because it creates the
 * authClient that all server calls share.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes its Context from BaseAppContextHolder; lastRequestTime and authClient are the only
 * per-instance state shared across the login and pay paths.
 */
public class AlipayAuthBridge extends BaseAppContextHolder implements ActivityPayModule {
    /**
     * Tag used only for the throttle log message in requestLogin.
     */
    private static final String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Null until setApplication runs; every server request and pay-result report goes through it.
     */
    private AuthApiClient authClient;
    /**
     * Millisecond timestamp of the last accepted login request; 0 means none has been accepted
     * yet.
     */
    private long lastRequestTime;

    // -------------------------------------------------------------------------
    // Event reporting
    // -------------------------------------------------------------------------

    private void sendResultEvent(boolean ok, String message, String openId, String aliUserId) {
        // The success flag and message are always set; openId and aliUserId are added only when
        // non-empty. On a JSONException the partly filled object is still reported.
        JSONObject map = new JSONObject();
        try {
            map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ok);
            map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), message);
            if (!TextUtils.isEmpty(openId)) {
                map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), openId);
            }
            if (!TextUtils.isEmpty(aliUserId)) {
                map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), aliUserId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkCore.reportCustomEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Callers in this class use state 1 before Alipay auth starts, 2 once Alipay accepts, and 3
     * for any failure; each event also carries one fixed key and value.
     */
    private void sendStatusEvent(int state, String message, String openId, String aliUserId) {
        JSONObject map = new JSONObject();
        try {
            map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), state);
            map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), message);
            map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(openId)) {
                map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), openId);
            }
            if (!TextUtils.isEmpty(aliUserId)) {
                map.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), aliUserId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkCore.reportCustomEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), map);
    }

    private void checkPayResult(String payResult, String outOrderInfo) {
        // A null or empty payResult is skipped. Otherwise the code is read from a nested object,
        // and the server is told only when the code differs from the expected constant.
        if (!TextUtils.isEmpty(payResult)) {
            try {
                String code = new JSONObject(payResult)
                        .getJSONObject(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                        .getString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (!StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                    authClient.reportPayResult(payResult, outOrderInfo);
                }
            } catch (JSONException e) {
                // Malformed JSON is printed and dropped, so nothing is reported for it.
                e.printStackTrace();
            }
        }
    }

    private void requestLogin(Activity activity, boolean isLogin, Callback3 listener) {
        // ignore repeated requests within one second
        if (lastRequestTime != 0 && System.currentTimeMillis() - lastRequestTime < 1000) {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Stamped before the network call, so a second tap is throttled even while the first
        // request is still pending.
        lastRequestTime = System.currentTimeMillis();
        authClient.requestAuthInfo(response -> onAuthInfoResponse(isLogin, activity, listener, response), error -> onAuthInfoError(listener, error));
    }

    /**
     * The listener is told first, then a state-3 status event is sent.
     */
    private void notifyFailure(String message, Callback3 listener) {
        listener.onFailure(message);
        sendStatusEvent(3, message, null, null);
    }

    private void onAuthInfoError(Callback3 listener, VolleyError error) {
        // The VolleyError itself is not used; the listener gets a fixed message.
        notifyFailure(StringCrypt.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    private void doPay(Activity activity, String orderInfo, Callback4 listener, String outOrderInfo) {
        try {
            // Checks that the SDK class is present before PayTask is touched; if it is absent, 501
            // is sent straight from the worker thread without posting.
            Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the SDK returns, which is why pay runs this method on
            // ThreadPoolManager.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    if (result != null) {
                        String status = result.get(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        String detail = result.get(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                        // A status equal to the success constant finishes the payment. Any other
                        // numeric status such as "42" becomes onEvent(42, detail), and a null or
                        // non-numeric status becomes 500.
                        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(status)) {
                            listener.onFinished();
                        } else {
                            try {
                                int extId = Integer.parseInt(status);
                                listener.onEvent(extId, detail);
                            } catch (Exception e) {
                                listener.onEvent(500, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            }
                            try {
                                // Runs after the listener is already notified; any exception from
                                // reading or reporting the result JSON is swallowed so it cannot
                                // affect that callback.
                                String resultJson = result.get(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                                checkPayResult(resultJson, outOrderInfo);
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    } else {
                        // A null result map from the SDK is reported as 502.
                        listener.onEvent(502, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            listener.onEvent(501, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void doAuth(Activity activity, String orderInfo, Callback3 listener) {
        try {
            Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // The state-1 message depends on whether AppInfoUtils.isMarketAvailable returns true.
            if (AppInfoUtils.isMarketAvailable(activity.getApplicationContext())) {
                sendStatusEvent(1, StringCrypt.decrypt(new byte[]{}, new byte[]{}), null, null);
            } else {
                sendStatusEvent(1, StringCrypt.decrypt(new byte[]{}, new byte[]{}), null, null);
            }
            AuthTask alipay = new AuthTask(activity);
            // authV2 blocks, so startAuth runs this on ThreadPoolManager and the outcome is posted
            // through MainThreadPoster.
            Map<String, String> result = alipay.authV2(orderInfo, true);
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    // The wrapper's getters are read as the auth fields: getClickUrl as status,
                    // getDownloadUrl as aliUserId, getPackageName as openId and getTitle as
                    // detail.
                    AdExtraParams authResult = new AdExtraParams(result, true);
                    String status = authResult.getClickUrl();
                    AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + status);
                    if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(status)) {
                        String aliUserId = authResult.getDownloadUrl();
                        String openId = authResult.getPackageName();
                        sendStatusEvent(2, StringCrypt.decrypt(new byte[]{}, new byte[]{}), openId, aliUserId);
                        // Only after the server accepts the login is the token set to openId and a
                        // Key holding openId passed to the listener.
                        authClient.loginWithAlipay(aliUserId, openId, response -> {
                            UserService userService = ModuleRegistry.getModule(UserService.class);
                            userService.setToken(openId);
                            Key realUserInfo = new Key();
                            realUserInfo.setValue(openId);
                            listener.onSuccess(realUserInfo);
                            String message = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), message);
                            sendResultEvent(true, message, openId, aliUserId);
                        }, error -> {
                            String message = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            // The VolleyError text is appended so the listener and the result
                            // event both carry the server failure.
                            message += error.toString();
                            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), message);
                            listener.onFailure(message);
                            sendResultEvent(false, message, openId, aliUserId);
                        });
                    } else {
                        String detail = authResult.getTitle();
                        String error = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        // The formatted error with status and detail goes only to the event; the
                        // listener receives a prefix plus the status.
                        error = String.format(error, status, detail);
                        listener.onFailure(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + status);
                        sendStatusEvent(3, error, null, null);
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // Unlike doPay, a missing SDK class here posts its failure rather than calling the
            // listener on the worker thread.
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    String error = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    listener.onFailure(error);
                    sendStatusEvent(3, error, null, null);
                }
            });
        }
    }

    /**
     * The static forwarders give other classes access to this instance's private members and
     * client.
     */
    public static AuthApiClient getAuthClient(AlipayAuthBridge instance) {
        return instance.authClient;
    }

    public static void forwardServerResponse(AlipayAuthBridge instance, String payResult, String outOrderInfo) {
        instance.checkPayResult(payResult, outOrderInfo);
    }

    public static void forwardStatusEvent(AlipayAuthBridge instance, int state, String message, String openId, String aliUserId) {
        instance.sendStatusEvent(state, message, openId, aliUserId);
    }

    public static void forwardResultEvent(AlipayAuthBridge instance, boolean ok, String message, String openId, String aliUserId) {
        instance.sendResultEvent(ok,message,openId,aliUserId);
    }

    private void startAuth(Activity activity, String orderInfo, Callback3 listener) {
        // Moves the blocking doAuth off the thread that delivered the auth-info response.
        ThreadPoolManager.execute(
                () -> doAuth(
                        activity,
                        orderInfo,
                        listener
                        )
        );
    }

    private void onAuthInfoResponse(boolean isLogin, Activity activity, Callback3 listener, JSONObject response) {
        try {
            // A null response or one lacking the expected key fails through notifyFailure without
            // starting Alipay.
            if (response == null || !response.has(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                String error = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                notifyFailure(error, listener);
                return;
            }
            String loginInfo = response.getString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // The server value is decoded by OrderDataDecoder before it is used as the auth
            // string.
            loginInfo = OrderDataDecoder.decode(loginInfo);
            String marker = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            // The suffix is appended only when the decoded string lacks the marker, and isLogin
            // chooses which suffix is added.
            if (!loginInfo.contains(marker)) {
                String loginSuffix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String otherSuffix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                loginInfo += isLogin ? loginSuffix : otherSuffix;
            }
            startAuth(activity, loginInfo, listener);
        } catch (JSONException e) {
            e.printStackTrace();
            String error = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            notifyFailure(error, listener);
        }
    }

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        // Must run before login or pay, since both dereference authClient.
        authClient = new AuthApiClient(getContext());
    }

    @Override
    public void pay(Activity activity, String orderInfo, String outOrderInfo, Callback4 listener) {
        ThreadPoolManager.execute(() -> doPay(activity, orderInfo, listener, outOrderInfo));
    }

    @Override
    public void openUri(Context activity, String s) {
        Uri uri;
        uri = Uri.parse(s);

        Intent in;
        in = new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), uri);
        // FLAG_ACTIVITY_NEW_TASK is needed because the caller may pass a non-Activity Context,
        // from which startActivity requires a new task.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(in);
    }

    @Override
    public void login(Activity activity, boolean isLogin, Callback3 listener) {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // VIP users skip the network and Alipay entirely; the stored aliUserId is reported and
        // returned as the Key value.
        if (userService.isVip()) {
            sendResultEvent(true, StringCrypt.decrypt(new byte[]{}, new byte[]{}), userService.getUserInfo().getAliUserId(), null);
            Key realUserInfo = new Key();
            realUserInfo.setValue(userService.getUserInfo().getAliUserId());
            listener.onSuccess(realUserInfo);
        } else {
            //未登录前请求登录信息
            requestLogin(activity, isLogin, listener);
        }
    }
}
