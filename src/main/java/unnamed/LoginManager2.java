/*
 * Manages the signed-in user and the user's bind information, caching both in memory and in MMKV.
 * login() moves to the UI thread, where requestLogin either answers from the in-memory user or
 * queues the callback and lets only one background request run at a time, guarded by
 * loginInProgress. The response and error paths post back to the UI thread, cache the user, notify
 * every queued callback and clear the queue. getUserInfo and getBindUserInfo restore from MMKV on
 * first use under host-based keys. WeChat and Alipay authorization are forwarded to LoginManager,
 * and the activity channel is kept in settings preferences.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.account.IUserProvider;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.app.IAppInfoService;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class LoginManager2 implements IAccountService, IAppInfoService, IUserProvider {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile LoginManager2 instance;
    /**
     * Null until a login response is cached or getUserInfo restores it from MMKV; once set,
     * requestLogin answers from it without a request.
     */
    private UserInfo2 userInfo;
    private final IPushService pushService;
    /**
     * Callbacks waiting on the one running login; they are added from the UI thread, and each
     * success or failure path notifies every entry and then clears the list.
     */
    private List<LoginCallback2> loginCallbacks = new ArrayList<>();
    /**
     * True while a login request is running; set by compareAndSet in requestLogin and reset by
     * each completion path.
     */
    private AtomicBoolean loginInProgress = new AtomicBoolean(false);
    private UserBindInfo bindUserInfo;

    private LoginManager2() {
        pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    /**
     * 分发登录成功回调
     */
    private void dispatchLoginSuccess(final LoginCallback2 loginCallback) {
        // Passes the userInfo field as it is when the posted task runs, not as it was when the
        // task was posted.
        loginCallback.onSuccess(userInfo);
    }

    /**
     * 登出，清除登录态
     */
    private void logout() {
        SensorsTracker.clearTracking();
        ComponentManager.Companion.getInstance().getLoginService().logout();
    }


    private void handleBindResponse(ConfigCallback configCallback, JSONObject response) {
        // The bind record is read from a response field whose name is decoded by StringCrypt; a
        // null parse goes to the error callback and nothing is cached.
        UserBindInfo bindInfo = JSON.parseObject(response.optString(StringCrypt.decode(new byte[]{}, new byte[]{})), UserBindInfo.class);
        if (bindInfo == null) {
            if (configCallback != null) {
                ThreadDispatcher.postToUiThread(() -> configCallback.onConfigError(StringCrypt.decode(new byte[]{}, new byte[]{})));

            }
            return;
        }

        // 缓存用户绑定信息
        cacheBindInfo(bindInfo);

        if (configCallback != null) {
            ThreadDispatcher.postToUiThread(() -> configCallback.onConfigLoaded(bindInfo));
        }
    }

    public static LoginManager2 getInstance() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null) {
                    instance = new LoginManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 登录失败通知
     *
     * @param error 错误信息
     */
    private void notifyLoginFailed(VolleyError error) {
        loginInProgress.set(false);
        // A failed request falls back on the cache: if getUserInfo can restore a user from MMKV,
        // the queued callbacks get success with it; otherwise they get the VolleyError message.
        UserInfo2 userInfo = getUserInfo();
        if (userInfo == null) {
            //登录接口失败，缓存没有读取到，出错提示

            for (LoginCallback2 loginCallback : loginCallbacks) {
                if (loginCallback != null) {
                    ThreadDispatcher.postToUiThread(() -> loginCallback.onError(error.getMessage()));
                }
            }
        } else {
            //读取登录缓存数据
            for (LoginCallback2 loginCallback : loginCallbacks) {
                if (loginCallback != null) {
                    ThreadDispatcher.postToUiThread(() -> loginCallback.onSuccess(userInfo));
                }
            }
        }
        // Each posted lambda holds its own callback reference, so clearing here does not affect
        // notifications that are still pending.
        loginCallbacks.clear();
    }

    /**
     * 登录接口应答处理
     *
     * @param response 接口返回
     */
    private void onLoginResponse(JSONObject response) {
        // Volley delivers here; posting keeps the parsing, the userInfo write and the callback
        // list on the UI thread.
        ThreadDispatcher.postToUiThread(() -> handleLoginResult(response));
    }

    /**
     * 登陆结果处理
     *
     * @param response 接口返回
     */
    private void handleLoginResult(JSONObject response) {
        UserInfo2 targetUserInfo = JSON.parseObject(response.optString(StringCrypt.decode(new byte[]{}, new byte[]{})), UserInfo2.class);
        if (targetUserInfo == null) {
            notifyLoginError();
            return;
        }
        // A second response field, empty by default, gives the URL that cacheUserInfo hashes into
        // the cache key; userInfo is set before the flag is reset.
        cacheUserInfo(response.optString(StringCrypt.decode(new byte[]{}, new byte[]{}), ""), targetUserInfo);
        loginInProgress.set(false);
        for (LoginCallback2 loginCallback : loginCallbacks) {
            if (loginCallback != null) {
                ThreadDispatcher.postToUiThread(() -> loginCallback.onSuccess(targetUserInfo));
            }
        }
        loginCallbacks.clear();
    }


    /**
     * 登录接口返回错误处理
     *
     * @param error 错误信息
     */
    private void onLoginError(VolleyError error) {
        ThreadDispatcher.postToUiThread(() -> notifyLoginFailed(error));
    }

    private void cacheBindInfo(UserBindInfo userBindInfoBean) {
        this.bindUserInfo = userBindInfoBean;
        // The key is a decoded prefix plus String.hashCode of the base host, so each host keeps
        // its own bind record, which getBindUserInfo reads back with the same key.
        MMKV mmkv = MmkvProvider.getInstance().openMmkv(StringCrypt.decode(new byte[]{}, new byte[]{}));
        String s = JSON.toJSON(bindUserInfo).toString();


        String baseHost = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
        mmkv.putString(StringCrypt.decode(new byte[]{}, new byte[]{}) + baseHost.hashCode(), s);
    }

    public void setClientId(String cid) {
    }

    /**
     * Drops only the reference: the next getInstance builds a manager with empty in-memory state,
     * and the MMKV data is kept.
     */
    public synchronized static void releaseInstance() {
        // 清除实例引用
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 通知登录失败
     */
    private void notifyLoginError() {
        loginInProgress.set(false);
        for (LoginCallback2 loginCallback : loginCallbacks) {
            if (loginCallback != null) {
                // The message is a decoded constant; this path runs when the response has no user
                // or the request could not be started.
                ThreadDispatcher.postToUiThread(() -> loginCallback.onError(StringCrypt.decode(new byte[]{}, new byte[]{})));
            }
        }
        loginCallbacks.clear();
    }

    /**
     * 执行真正的登录逻辑
     */
    private void requestLogin(final LoginCallback2 loginCallback) {
        // 已经登录满足要求
        if (userInfo != null) {
            if (loginCallback != null) {
                // Even an answer from memory is posted, so the callback never runs inside the
                // login() call; only the field is checked here, not the MMKV cache.
                ThreadDispatcher.postToUiThread(() -> dispatchLoginSuccess(loginCallback));
            }
            return;
        }

        // 尚未登录时，先保存回调
        if (loginCallback != null) {
            // A null callback, as refresh passes, is not queued and only starts a request.
            loginCallbacks.add(loginCallback);
        }
        // Only the caller that flips false to true starts a request. For example, three login()
        // calls before the answer give one request and three notified callbacks.
        if (loginInProgress.compareAndSet(false, true)) {
            ComponentManager.Companion.getInstance().getThreadService().execute(this::doLoginRequest);
        }
    }


    private void doLoginRequest() {
        try {
            // Runs on the thread service; an exception thrown while starting the request is
            // reported to the queued callbacks through notifyLoginError.
            AccountApi.getInstance().fetchSignedData(
                    this::onLoginResponse,
                    this::onLoginError);
        } catch (Exception e) {
            ThreadDispatcher.postToUiThread(this::notifyLoginError);
        }
    }


    /**
     * 缓存用户信息
     *
     * @param target 用户信息bean
     */
    private void cacheUserInfo(final String url, UserInfo2 target) {
        // The memory copy is set first; SensorsTracker is then given the user id before the MMKV
        // write.
        this.userInfo = target;
        // 登录神策
        SensorsTracker.login(target.userId);

        MMKV mmkv = MmkvProvider.getInstance().openMmkv(StringCrypt.decode(new byte[]{}, new byte[]{}));
        String s = JSON.toJSON(target).toString();
        String baseUrl = url;
        // With an empty URL the key uses the same base host that getUserInfo hashes when it reads
        // the user back.
        if (TextUtils.isEmpty(url)) {
            baseUrl = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
        }
        mmkv.putString(StringCrypt.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(baseUrl), s);
    }

    /**
     * 进行微信登录
     *
     * @param activity 上下文
     * @param listener 监听
     */
    public void loginWithWeixin(Context activity, final AdLoadCallback2 listener) {
        // Each of the three outcomes is forwarded unchanged, so listener must not be null.
        LoginManager.getInstance().loadAd(activity, new AdLoadCallback2() {
            @Override
            public void onSuccess(JsonTokens weixinLoginBean) {
                listener.onSuccess(weixinLoginBean);

            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }
        });
    }

    public void initClientId() {
        try {

            String value = PreferenceStore2.openCachePreferences(AppSupportUtils.getApplication()).getStringValue(StringCrypt.decode(new byte[]{}, new byte[]{}), null);
            // With no stored value yet, the read is tried once more on a background thread after
            // 2000 ms, and whatever it finds, null included, is passed on.
            if (TextUtils.isEmpty(value)) {
                ThreadDispatcher.runOnBackgroundDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String value = PreferenceStore2.openCachePreferences(AppSupportUtils.getApplication()).getStringValue(StringCrypt.decode(new byte[]{}, new byte[]{}), null);
                        setClientId(value);
                    }
                }, 2000);
            } else {
                setClientId(value);


            }
        } catch (Exception e) {
            // Any exception from the preference read is only printed.
            e.printStackTrace();

        }
    }


    public void loginWithAlipay(Context activity, final AlipayAuthListener listener) {
        // Same forwarding pattern as the WeChat login, through LoginManager's onStop.
        LoginManager.getInstance().onStop(activity, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean alipayAuthBean) {
                listener.onSuccess(alipayAuthBean);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
    }


    public void login(final LoginCallback2 loginCallback) {
        // The call moves to the UI thread, so requestLogin, the callback list and the in-progress
        // flag are all touched from that thread.
        ThreadDispatcher.runOnUiThread(() -> requestLogin(loginCallback), false);
    }

    public UserInfo2 getUserInfo() {
        // The first lookup uses a key built from the MD5 of the base host and the second one from
        // String.hashCode of the host; exceptions are swallowed, so the result is then null. A
        // found user is kept and later calls skip MMKV.
        if (userInfo == null) {


            String t = null;
            try {
                String baseHost = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
                MMKV mmkv = MmkvProvider.getInstance().openMmkv(StringCrypt.decode(new byte[]{}, new byte[]{}));
                // Md5格式
                t = mmkv.getString(StringCrypt.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(baseHost), null);
                userInfo = JSON.parseObject(t, UserInfo2.class);
                if (userInfo == null) {
                    t = mmkv.getString(StringCrypt.decode(new byte[]{}, new byte[]{}) + baseHost.hashCode(), null);
                    userInfo = JSON.parseObject(t, UserInfo2.class);
                }

            } catch (Exception e) {

            }

        }
        return userInfo;
    }


    @Override
    public String getUserId() {
        UserInfo2 info = getUserInfo();
        // Null when no user is in memory or in the cache; the token, tag and amount getters follow
        // the same rule.
        return info != null ? info.userId : null;
    }

    @Override
    public String getToken() {
        UserInfo2 info = getUserInfo();
        return info != null ? info.accessToken : null;
    }

    /** the signed-in user's access token (IUserProvider): the cached user's, none when not signed in */
    @Override
    public String getUserToken() {
        return getToken();
    }

    /** the signed-in user's tag (IUserProvider), as the sign-in answer kept here gives it */
    @Override
    public String getUserTag() {
        UserInfo2 info = getUserInfo();
        return info != null ? info.userTag : null;
    }

    /** the signed-in user's cash amount (IUserProvider), as the sign-in answer kept here gives it */
    @Override
    public String getAmount() {
        UserInfo2 info = getUserInfo();
        return info != null ? info.amount : null;
    }

    /**
     * 无缓存账号时重新登录
     */
    @Override
    public void refresh() {
        // Does nothing when a user is already in memory; otherwise it starts a request unless one
        // is running.
        login(null);
    }

    /**
     * setActivityChannel 保存的活动渠道
     */
    @Override
    public String getActivityChannel() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication())
                .getStringValue(StringCrypt.decode(new byte[]{}, new byte[]{}), null);
    }

    public void setActivityChannel(String channel) {
        // Null is ignored; an empty string is stored but not tracked.
        if (channel == null) {
            return;
        }


        String oldChannel = ComponentManager.Companion.getInstance().getAppInfoService().getActivityChannel();


        // The tracking event is sent only for a non-empty channel that differs from the one the
        // app info service returns.
        if (!TextUtils.isEmpty(channel) && !channel.equals(oldChannel)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), channel);

                SensorsTracker.trackOrQueue(StringCrypt.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
        PreferenceStore2 preferenceStore = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        preferenceStore.putStringValue(StringCrypt.decode(new byte[]{}, new byte[]{}), channel);
        // The edit is committed, so getActivityChannel reads the new value back.
        preferenceStore.commitEdits();
    }


    public void bindUser(final ConfigCallback configCallback) {
        try {
            // Network results reach configCallback on the UI thread, but when the request cannot
            // be started it is called directly on the caller's thread.
            AccountApi.getInstance().fetchStatus(
                    response -> handleBindResponse(configCallback, response),
                    error -> {
                        if (configCallback != null) {
                            ThreadDispatcher.postToUiThread(() -> configCallback.onConfigError(error.getMessage()));
                        }
                    });
        } catch (Exception e) {

            if (configCallback != null) {
                configCallback.onConfigError(StringCrypt.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    public UserBindInfo getBindUserInfo() {
        // This read is not wrapped in try, so MMKV or parse exceptions reach the caller; a null
        // result is not kept, so the next call reads MMKV again.
        if (bindUserInfo == null) {

            String baseHost = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
            MMKV mmkv = MmkvProvider.getInstance().openMmkv(StringCrypt.decode(new byte[]{}, new byte[]{}));
            String t = null;
            t = mmkv.getString(StringCrypt.decode(new byte[]{}, new byte[]{}) + baseHost.hashCode(), null);
            bindUserInfo = JSON.parseObject(t, UserBindInfo.class);
        }

        return bindUserInfo;

    }


}
