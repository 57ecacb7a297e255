/*
 * Holds the current user's profile, loads it once per process and hands it to waiting callers.
 * refreshUserInfo either applies a cache younger than 30 minutes or asks the server, and callers
 * that arrive while a load is pending are queued. applyUserInfo and onLoadError then answer and
 * clear that queue. Network results are written back to MMKV through saveUser, and the cached copy
 * is tied to the device id stored with it. Binding calls and setToken update the two bind flags,
 * which isVip and isLoggedIn report.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 用户信息管理器
 */
public class UserManager extends BaseAppContextHolder implements UserService {

    /**
     * The store id and keys are decrypted once at class load, while the constructor and saveUser
     * decrypt their own keys inline.
     */
    private static final String MMKV_ID = Des3.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_CTIME = Des3.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_UPDATE_TIME = Des3.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_USER_INFO = Des3.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_SAVE_TIME = Des3.decrypt(new byte[]{}, new byte[]{});

    private final ApiClient api;
    private UserInfo userInfo;//用户信息
    /**
     * Observers registered through setListener while no user is loaded. They are told of every
     * later success or failure and are never removed.
     */
    private List<ResultCallback6<UserInfo>> listeners;
    private boolean weixinBound;
    private boolean aliBound;
    /**
     * Set only when the network load fails and no cached user exists. It makes setListener fail at
     * once, and the next refreshUserInfo that starts a load resets it.
     */
    private boolean loadFailed = false;
    // 当前用户信息来自本地缓存，需要再向服务端刷新一次
    private boolean usingCache = false;
    /**
     * Callbacks waiting on the current load. Either list being non-empty means a load is in
     * progress, and both are cleared when it finishes.
     */
    private final List<RequestCallbacks.ResponseListener<UserInfo>> successCallbacks;
    private final List<RequestCallbacks.ErrorCallback> errorCallbacks;

    /**
     * Loaded from MMKV in the constructor, overwritten only by non-zero values, and returned as
     * the user id.
     */
    private long ctime;

    public UserManager() {
        api = new ApiClient(SdkCore.getAppContext());
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV mmkv = MmkvHelper.getMmkv(Des3.decrypt(new byte[]{}, new byte[]{}));
        ctime = mmkv.decodeLong(Des3.decrypt(new byte[]{}, new byte[]{}));
        updateTime = mmkv.decodeLong(Des3.decrypt(new byte[]{}, new byte[]{}));
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Persisted by setLastSyncTime. When it is not positive, getLastSyncTime falls back to ctime.
     */
    private long updateTime;

    public long getUserId() {
        return ctime;
    }

    /**
     * Reports the Alipay bind flag, which is set from the loaded profile or from setToken.
     */
    public boolean isVip() {
        return aliBound;
    }

    /**
     * A zero ctime is ignored, so a response without one keeps the stored value in memory and in
     * MMKV.
     */
    private void saveCtime(long ctime) {
        if (ctime == 0L) {
            return;
        }
        this.ctime = ctime;
        MmkvHelper.getMmkv(MMKV_ID).encode(KEY_CTIME, this.ctime);
    }

    /**
     * 绑定微信号
     */
    public void updateProfile(String openId, String nickname, String icon, String unionId) {
        // Once an account is bound, repeat calls only log and send no request.
        if (weixinBound) {
            AppLog.logInfo(Des3.decrypt(new byte[]{}, new byte[]{}), Des3.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // On success the response replaces userInfo and is persisted. Failures are only logged,
        // and the caller is not told of either outcome.
        api.bindAccount(openId, nickname, icon, unionId, response -> {
            saveFromJson(response);

        }, error ->
                AppLog.logError(Des3.decrypt(new byte[]{}, new byte[]{}), Des3.decrypt(new byte[]{}, new byte[]{}) + error.getMessage()));
    }

    /**
     * 刷新用户接口
     */
    public void logout() {
        // Acts only after refreshUserInfo served a cached user. The flag is cleared first, so a
        // second call made before the reply sends no second request.
        if (!usingCache) {
            return;
        }
        usingCache = false;
        // The reply goes to refreshUser, which updates memory and the server time but does not
        // persist it or notify callbacks. Errors are ignored.
        api.requestUserInfo(response -> refreshUser(response), new RequestCallbacks.ErrorCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private void refreshUser(JSONObject json) {
        UserInfo user = JSON.parseObject(json.toString(), UserInfo.class);
        if (user == null) {
            return;
        }
        userInfo = user;
        // Both flags are overwritten here, so they can turn false as well as true.
        weixinBound = userInfo.isBindWeixinFlag();
        aliBound = userInfo.isBindAliFlag();
        // 修正服务时间
        TimeUtils2.setBaseTime(userInfo.getCurrentTimeStamp());
    }

    /**
     * 保存登录信息
     */
    private void saveFromJson(JSONObject json) {
        AppLog.logInfo(Des3.decrypt(new byte[]{}, new byte[]{}), Des3.decrypt(new byte[]{}, new byte[]{}) + json);
        userInfo = JSON.parseObject(json.toString(), UserInfo.class);
        saveUser(userInfo);
        saveCtime(userInfo.getCtime());

        if (userInfo != null) {
            if (userInfo.isBindWeixinFlag()) {
                weixinBound = true;
            }
        }
    }

    /**
     * 已登录时带参数发送请求
     */
    public void postJson(String json, RequestCallbacks.ResponseListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorCallback) {
        // Fails at once through the error listener when no user is loaded, and sends nothing.
        if (userInfo == null) {
            errorCallback.onErrorResponse(new VolleyError(Des3.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put(Des3.decrypt(new byte[]{}, new byte[]{}), json);
        api.postParams(param, successListener, errorCallback);
    }

    /**
     * Builds the same single-entry parameter map and sends it through the same postParams call as
     * postJson.
     */
    public void getJson(String json, RequestCallbacks.ResponseListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorCallback) {
        if (userInfo == null) {
            errorCallback.onErrorResponse(new VolleyError(Des3.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put(Des3.decrypt(new byte[]{}, new byte[]{}), json);
        api.postParams(param, successListener, errorCallback);
    }

    public void setToken(String userId) {
        // Changes only the in-memory profile and flag. Nothing is persisted, and it has no effect
        // when no user is loaded or the id is empty.
        if (!TextUtils.isEmpty(userId) && userInfo != null) {
            userInfo.setAliUserId(userId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
        }
    }

    /**
     * 绑定支付宝账号
     */
    public void login(ItemInfo item, final RequestCallbacks.ResponseListener<UserInfo> listener, final RequestCallbacks.ErrorListener errorCallback) {
        if (item == null) {
            if (errorCallback != null) {
                errorCallback.onErrorResponse(new VolleyError(Des3.decrypt(new byte[]{}, new byte[]{})));
            }
            return;
        }
        String openId = "";
        String nickName = "";
        // A missing detail leaves the label and colour as empty strings rather than null.
        ItemInfo.Detail detail = item.getDetail();
        if (detail != null) {
            openId = detail.getLabel();
        }
        if (detail != null) {
            nickName = detail.getColor();
        }
        // The detail's label and colour and the item's path and summary are passed in this order.
        // Errors are logged and then passed to errorCallback when one is given.
        api.bindAccount(nickName, openId, item.getPath(), item.getSummary(), response -> handleUserResponse(listener, response), error -> {
            AppLog.logError(Des3.decrypt(new byte[]{}, new byte[]{}), Des3.decrypt(new byte[]{}, new byte[]{}) + error.getMessage());
            if (errorCallback != null) {
                errorCallback.onErrorResponse(error);
            }
        });
    }

    private void handleUserResponse(RequestCallbacks.ResponseListener response, JSONObject json) {
        AppLog.logInfo(Des3.decrypt(new byte[]{}, new byte[]{}), Des3.decrypt(new byte[]{}, new byte[]{}) + json);
        String dataString = json.toString();
        userInfo = JSON.parseObject(dataString, UserInfo.class);
        saveUser(userInfo);
        saveCtime(userInfo.getCtime());

        // The WeChat flag can only be raised here, never cleared.
        if (userInfo != null) {
            if (userInfo.isBindWeixinFlag()) {
                weixinBound = true;
            }
        }
        if (response != null) {
            response.onResponse(userInfo);
        }
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void fetchUserInfo(final RequestCallbacks.ResponseListener<UserInfo> success, final RequestCallbacks.ErrorCallback error) {
        // The parsed profile goes to the caller only. userInfo, the flags and MMKV are left
        // unchanged.
        api.requestLatest(response -> {
            if (success != null) {
                success.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
            }
        }, error1 -> {
            if (success != null) {
                AppLog.logWarn(Des3.decrypt(new byte[]{}, new byte[]{}), Des3.decrypt(new byte[]{}, new byte[]{}) + error1.getMessage());
                error.onErrorResponse(error1);
            }
        });
    }

    public void setLastSyncTime(long max) {
        // A zero value is ignored, so the stored sync time only moves to non-zero values.
        if (max == 0L) {
            return;
        }
        updateTime = max;
        MmkvHelper.getMmkv(MMKV_ID).encode(KEY_UPDATE_TIME, updateTime);
    }

    /**
     * Answers at once from the current state. The listener is queued only while a load is still
     * pending.
     */
    public void setListener(ResultCallback6<UserInfo> loginListener) {
        if (userInfo != null) {
            loginListener.onSuccess(userInfo);
        } else if (loadFailed) {
            loginListener.onFail(Des3.decrypt(new byte[]{}, new byte[]{}));
        } else if (listeners != null) {
            listeners.add(loginListener);
        }
    }

    /**
     * 静默登录获取用户数据
     */
    public void refreshUserInfo(final RequestCallbacks.ResponseListener<UserInfo> success, final RequestCallbacks.ErrorListener error) {
        // An already loaded user is returned synchronously, without a request and without touching
        // the queues.
        if (userInfo != null) {
            if (success != null) success.onResponse(userInfo);
            return;
        }
        // Only the first caller starts a load. If that caller passes neither callback, both lists
        // stay empty and the next call starts another load.
        if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (success != null) successCallbacks.add(success);
            if (error != null) errorCallbacks.add(error);

            if (!SdkCore.isDebugMode()) {
                UserInfo cached = loadCachedUser();
                // Example: a save 10 minutes ago gives 600000 < 1800000, so the cache is used.
                // With no saved time the value is 0, the difference is the whole epoch time, and
                // the network is used. Debug mode always skips the cache.
                long lastFetch = MmkvHelper.getMmkv(MMKV_ID)
                        .decodeLong(KEY_SAVE_TIME);
                // 缓存30分钟内有效，直接使用
                if (cached != null
                        && System.currentTimeMillis() - lastFetch <
                        1800000L) {
                    AppLog.logInfo(null, Des3.decrypt(new byte[]{}, new byte[]{}));
                    usingCache = true;
                    applyUserInfo(cached, true);
                    return;
                }
            }
            // Cleared before the request, so a failure from an earlier load does not make
            // setListener fail while this load runs.
            loadFailed = false;
            api.requestUserInfo(this::applyUserFromJson, this::onLoadError);
        } else {
            // Later callers join the pending load and are answered when it finishes.
            if (success != null) successCallbacks.add(success);
            if (error != null) errorCallbacks.add(error);
            AppLog.logInfo(null, Des3.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for an empty store, for any parse or read exception, or when the stored device
     * id is set and differs from this device's id.
     */
    private UserInfo loadCachedUser() {
        try {
            MMKV mmkv = MmkvHelper.getMmkv(MMKV_ID);
            String json = mmkv.decodeString(KEY_USER_INFO);
            if (!TextUtils.isEmpty(json)) {
                UserInfo u = JSON.parseObject(json, UserInfo.class);
                if (!TextUtils.isEmpty(u.getDeviceId()) && !u.getDeviceId().equals(SdkCore.getUniqueId(SdkCore.getAppContext()))) {
                    return null;
                }
                // The timestamp is set to local time, and cached applies do not push it to
                // TimeUtils2.
                u.setCurrentTimeStamp(System.currentTimeMillis());
                return u;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private void applyUserFromJson(JSONObject json) {
        UserInfo user = JSON.parseObject(json.toString(), UserInfo.class);
        applyUserInfo(user, false);
    }

    /**
     * A cached user updates the flags and callbacks but skips the server-time update, ad pool
     * refresh and persistence, so the cache is not rewritten with a new save time.
     */
    private void applyUserInfo(UserInfo user, boolean fromCache) {
        userInfo = user;
        if (userInfo != null) {
            AppConfigManager.getInstance().setReady(true);
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            if (!fromCache) {
                TimeUtils2.setBaseTime(userInfo.getCurrentTimeStamp());
                AdPreloader2.refreshPool();
                saveCtime(userInfo.getCtime());
                saveUser(userInfo);
            }
            DeviceIdManager.getInstance().flushPendingUpload();

            for (RequestCallbacks.ResponseListener<UserInfo> callback : successCallbacks) {
                if (callback != null) callback.onResponse(userInfo);
            }
        }
        // Runs even when user is null. The queued success callbacks are then dropped without a
        // call, while listeners still get onSuccess with null.
        successCallbacks.clear();
        errorCallbacks.clear();
        if (listeners != null) {
            for (ResultCallback6<UserInfo> listener : listeners) {
                listener.onSuccess(userInfo);
            }
        }
    }

    /**
     * The device id is stamped before writing, and loadCachedUser compares it with the current
     * device when reading.
     */
    private void saveUser(UserInfo user) {
        user.setDeviceId(SdkCore.getUniqueId(SdkCore.getAppContext()));
        // The MMKV writes run later on the main thread, so the cache and its save time can lag
        // behind the in-memory userInfo.
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                MMKV mmkv = MmkvHelper.getMmkv(Des3.decrypt(new byte[]{}, new byte[]{}));
                mmkv.encode(Des3.decrypt(new byte[]{}, new byte[]{}), JSON.toJSONString(user));
                mmkv.encode(Des3.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            }
        });
    }

    private void onLoadError(com.android.volley.VolleyError error) {
        // When the request fails, a cached user of any age is used, as long as its device id
        // matches.
        UserInfo cached = loadCachedUser();
        if (cached != null) {
            applyUserInfo(cached, true);
            return;
        }
        // Error callbacks run before the queues are cleared. Listeners get the error message but
        // remain registered.
        loadFailed = true;
        AppConfigManager.getInstance().setReady(false);
        for (RequestCallbacks.ErrorCallback callback : errorCallbacks) {
            if (callback != null) callback.onErrorResponse(error);
        }
        if (listeners != null) {
            for (ResultCallback6<UserInfo> listener : listeners) {
                listener.onFail(error.getMessage());
            }
        }
        successCallbacks.clear();
        errorCallbacks.clear();
    }

    public boolean isLoggedIn() {
        return weixinBound;
    }

    public long getLastSyncTime() {
        // Example: with updateTime 0 and ctime 1700, it returns 1700. Once setLastSyncTime(1800)
        // runs, it returns 1800.
        return updateTime > 0 ? updateTime : ctime;
    }
}
