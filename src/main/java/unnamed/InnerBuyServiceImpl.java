/*
 * Implements the in-app purchase service: it checks auth codes, fetches and caches auth info,
 * creates pay orders and lists products, user orders and order status through AdApiClient, and
 * answers each call through a success or error callback. Auth state (expiry time, token, last sync
 * time, signature) lives in fields loaded from MMKV in the constructor and is written back after
 * server replies. getAuthInfo compares the stored signature with one built from device, app id and
 * channel, and drops the cache when they differ. Pay orders go to PayOrderResponseListener, which
 * hands them to a pay module and reports the outcome back through the static helpers below.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyServiceImpl implements FunctionInnerBuy {
    /**
     * Name of the MMKV store that saveAuthExpireTime writes to; clearCache wipes every key in this
     * store, not just the keys named here.
     */
    private static final String storeName = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
    private static final String expireTimeKey = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
    private static final String cachedTokenKey = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
    private static final String lastSyncTimeKey = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
    /**
     * Key under which the signature from buildSignature is kept, so getAuthInfo can later detect
     * that device, app id or channel changed.
     */
    private static final String signatureKey = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});

    private AdApiClient api;
    private Application application;
    /**
     * Any value above zero makes getAuthInfo answer from memory without a network call; zero or
     * less means no known authorization.
     */
    private long authExpireTime;
    /**
     * Time in milliseconds of the last server auth fetch; zero means none, which forces
     * getAuthInfo to ask the server.
     */
    private long lastSyncTime;
    /**
     * When non-empty, verifyAuthCode checks codes against this value locally instead of calling
     * the server.
     */
    private String cachedToken;
    private String cachedSignature;
    private String userId;

    /**
     * Restores the cached auth state from MMKV so it survives restarts; missing long keys read as
     * 0 and a missing token as an empty string.
     */
    public InnerBuyServiceImpl(Application application) {
        this.application = application;
        this.api = new AdApiClient(application);
        MMKV kv = MmkvHelper.getMmkv(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        authExpireTime = kv.decodeLong(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), 0L);
        lastSyncTime = kv.decodeLong(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        cachedToken = kv.decodeString(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), "");
        cachedSignature = kv.decodeString(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void verifyAuthCode(String authCode,
                         SuccessCallback<String> success,
                         ErrorCallback fail) {
        // Empty or null codes are rejected with -1 before any cache or network work.
        if (TextUtils.isEmpty(authCode)) {
            if (fail != null) {
                fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // Once a token is cached, a different code fails with error 2, the same code as a server
        // reply of 2, without a server call.
        if (!TextUtils.isEmpty(cachedToken)) {
            if (cachedToken.equals(authCode)) {
                success.onSuccess(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            } else {
                fail.onFail(new ErrorInfo(2, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
            }
            return;
        }

        api.fetchAdByCode(authCode, new ApiListeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                int valid = data.optInt(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                // The server's verdict picks the outcome: 1 caches and persists the code and
                // succeeds, 2 and 3 fail with that same number, and any other value, including a
                // missing field read as 0, fails with 0.
                switch (valid) {
                    case 1:
                        setCachedToken(InnerBuyServiceImpl.this, authCode);
                        MMKV kv = MmkvHelper.getMmkv(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                        kv.encode(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), authCode);
                        success.onSuccess(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        fail.onFail(new ErrorInfo(2, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
                        break;
                    case 3:
                        fail.onFail(new ErrorInfo(3, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
                        break;
                    default:
                        fail.onFail(new ErrorInfo(0, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
                        break;
                }
            }
        }, new ApiListeners.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures are reported as error 500 with the Volley message.
                fail.onFail(new ErrorInfo(500, error.getMessage()));
            }
        });
    }

    @Override
    public void payByType(Activity activity,
                        int payType,
                        PayRequest payOrder,
                        SuccessCallback<PayResult> success,
                        ErrorCallback fail) {
        // Only types 0, 1 and 2 are accepted; anything else fails at once with -1.
        if (payType != 0 && payType != 1 && payType != 2) {
            fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
            return;
        }

        // 0 falls back to pay type 1
        if (payType == 0) {
            payType = 1;
        }

        // The listener takes the already mapped type, so a request of 0 reaches it as 1 and is
        // paid through the application-level module.
        api.createPayOrder(userId, payOrder.getProductId(), payOrder.getProductName(), payType, payOrder.getExtra(), new PayOrderResponseListener(this, fail, payType, success, activity), e -> {
            ErrorInfo errorInfo = ErrorInfo.fromVolleyError(e);
            AdLogHelper.logPayError(errorInfo.getErrorCode2(), l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + errorInfo.getMessage());
            fail.onFail(errorInfo);
        });
    }

    @Override
    public void queryList(SuccessCallback<JSONArray> success, ErrorCallback fail) {
        // Passing null as the key asks requestList for the list without skipping any SKU.
        queryListByKey(null, success, fail);
    }

    @Override
    public void queryListByKey(String skipSku, SuccessCallback<JSONArray> success, ErrorCallback fail) {
        api.requestList(skipSku, e -> {
            // A reply without the expected array is treated as a failure with -1, not as an empty
            // list.
            JSONArray orders = e.optJSONArray(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            if (orders != null) {
                success.onSuccess(orders);
            } else {
                fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
            }
        }, e -> {
            fail.onFail(ErrorInfo.fromVolleyError(e));
        });
    }

    @Override
    public void directPay(PayRequest payOrder,
                           SuccessCallback<PayResult> success,
                           ErrorCallback fail) {
        // Without the required permission the call fails with -1 before any order is created.
        if (!PermissionHelper.hasPermission(application, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}))) {
            fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
            return;
        }

        // Direct orders are always created with pay type 2.
        api.createDirectPayOrder(userId, payOrder.getProductId(), 2, new ApiListeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                if (null == data) {
                    fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
                    return;
                }
                // The pay order number is decoded and opened as a URI, while the order key is what
                // the caller gets as the order number; success is reported once the URI is handed
                // off, not when payment completes.
                String payOrderNumber = data.optString(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                String orderKey = data.optString(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                long authExpiredTime = data.optLong(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                // Persists the expiry time together with the current signature before the pay
                // step, so a decode or open failure still leaves the new expiry saved.
                updateAuthExpireTime(InnerBuyServiceImpl.this, authExpiredTime);
                try {
                    String orderInString = OrderDataDecoder.decode(payOrderNumber);
                    ModuleRegistry.getModule(ActivityPayModule.class).openUri(SdkCore.getAppContext(), orderInString);
                    PayResult payMaster = new PayResult();
                    payMaster.setOrderNo(orderKey);
                    success.onSuccess(payMaster);
                } catch (Exception e) {
                    e.printStackTrace();
                    fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
                }
            }
        }, e -> {
            fail.onFail(ErrorInfo.fromVolleyError(e));
        });
    }

    @Override
    public void getAuthInfo(SuccessCallback<AuthInfo> callback) {
        // A changed device/app signature invalidates everything cached so far
        if (!TextUtils.isEmpty(cachedSignature) && !signatureOf(this).equals(cachedSignature)) {
            clearCache();
            authExpireTime = 0;
            cachedToken = "";
            lastSyncTime = 0;
        }

        // A known positive expiry time is answered from memory without any server call.
        if (authExpireTime > 0) {
            AuthInfo data = new AuthInfo();
            data.setExpireTime(authExpireTime);
            data.setAuthCode(cachedToken);
            callback.onSuccess(data);
            return;
        }

        // A sync already made in the same window as now (decided by TimeUtils2.isSameWindow)
        // reuses the cached values, whose expiry time is zero or less at this point, which avoids
        // asking the server again.
        if (lastSyncTime > 0 && TimeUtils2.isSameWindow(System.currentTimeMillis(), lastSyncTime)) {
            AuthInfo data = new AuthInfo();
            data.setExpireTime(authExpireTime);
            data.setAuthCode(cachedToken);
            callback.onSuccess(data);
            return;
        }

        api.requestAuthInfo(new ApiListeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                String code = data.optString(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                long deadline = data.optLong(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));

                // One particular server value for the code is stored and returned as an empty
                // string.
                if (l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}).equals(code)) {
                    code = "";
                }

                AuthInfo response = new AuthInfo();
                response.setExpireTime(deadline);
                response.setAuthCode(code);
                // Updates memory first, then persists expiry, code, sync time and current
                // signature, so the next getAuthInfo passes the signature check.
                InnerBuyServiceImpl.setAuthExpireTime(InnerBuyServiceImpl.this, deadline);
                InnerBuyServiceImpl.setCachedToken(InnerBuyServiceImpl.this, code);
                InnerBuyServiceImpl.setLastSyncTime(InnerBuyServiceImpl.this, System.currentTimeMillis());
                MMKV kv = MmkvHelper.getMmkv(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
                kv.encode(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), deadline);
                kv.encode(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), code);
                kv.encode(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), InnerBuyServiceImpl.getLastSyncTime(InnerBuyServiceImpl.this));
                kv.encode(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), InnerBuyServiceImpl.signatureOf(InnerBuyServiceImpl.this));
                callback.onSuccess(response);
            }
        }, new ApiListeners.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors never reach the caller as failures: they get success with expiry 0 and an
                // empty code, and lastSyncTime is left unchanged, so the next call retries.
                AuthInfo data = new AuthInfo();
                data.setExpireTime(0L);
                data.setAuthCode("");
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Writes the signature together with the expiry time so that a later getAuthInfo does not
     * discard this value as belonging to another device or channel.
     */
    private void saveAuthExpireTime(long time) {
        authExpireTime = time;
        MMKV kv = MmkvHelper.getMmkv(storeName);
        kv.encode(expireTimeKey, time);
        String signature = signatureOf(this);
        kv.encode(signatureKey, signature);
    }

    @Override
    public void queryUserOrders(SuccessCallback<JSONArray> success, ErrorCallback fail) {
        api.requestUserList(userId, orders -> {
            // A reply without the expected array fails with -1 instead of reporting an empty list.
            JSONArray orderList = orders.optJSONArray(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            if (orderList != null) {
                success.onSuccess(orderList);
            } else {
                fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
            }
        }, e -> {
            fail.onFail(ErrorInfo.fromVolleyError(e));

        });
    }

    @Override
    public void pay(PayRequest payOrder,
                             SuccessCallback<PayResult> payMaster, ErrorCallback fail) {
        // Always uses type 1, whose path uses the Application rather than this Activity, so no
        // foreground activity is needed.
        Activity activity = ActivityUtils.getTopActivity();
        payByType(activity, 1, payOrder, payMaster, fail);
    }

    @Override
    public void queryOrderStatus(String payOrderNo, SuccessCallback<OrderStatus> payMaster, ErrorCallback fail) {
        api.queryOrderStatus(payOrderNo, new ApiListeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject orderStatus) {
                // fastjson maps the whole reply onto OrderStatus; a null result is reported as
                // failure -1.
                OrderStatus status = JSON.parseObject(orderStatus.toString(), OrderStatus.class);
                if (status != null) {
                    payMaster.onSuccess(status);
                } else {
                    fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
                }
            }
        }, new ApiListeners.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                fail.onFail(ErrorInfo.fromVolleyError(e));
            }
        });
    }

    // Combines a device value, the app id and the configured channel
    private String buildSignature() {
        JSONObject cacheKey = DeviceInfoJson.buildDeviceInfo(application);
        String deviceId = cacheKey.optString(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        String appId = SdkCore.getAppId();
        String buyChannel = SdkCore.getConfig().customSubtitle();
        // Plain concatenation with no separator; a change in any part changes the result, for
        // example "d1"+"a"+"c" gives "d1ac", which no longer matches a stored "d2ac".
        return deviceId + appId + buyChannel;
    }

    /**
     * The static helpers below give PayOrderResponseListener and the pay callbacks access to
     * private state and methods of a given service.
     */
    public static String signatureOf(InnerBuyServiceImpl service) {
        return service.buildSignature();
    }

    public static long setAuthExpireTime(InnerBuyServiceImpl service, long time) {
        service.authExpireTime = time;
        return time;
    }

    public static String setCachedToken(InnerBuyServiceImpl service, String token) {
        service.cachedToken = token;
        return token;
    }

    public static Application getApplication(InnerBuyServiceImpl service) {
        return service.application;
    }

    public static void updateAuthExpireTime(InnerBuyServiceImpl service, long time) {
        service.saveAuthExpireTime(time);
    }

    public static void reportPayEvent(InnerBuyServiceImpl service, String payOrderNo, int payType, int code, String msg) {
        service.sendPayEvent(payOrderNo, payType, code, msg);
    }

    public static long setLastSyncTime(InnerBuyServiceImpl service, long time) {
        service.lastSyncTime = time;
        return time;
    }

    public static long getLastSyncTime(InnerBuyServiceImpl service) {
        return service.lastSyncTime;
    }

    private void clearCache() {
        MmkvHelper.getMmkv(storeName).clearAll();
    }

    /**
     * JSON errors are only printed, so the event is still reported with whatever fields were set
     * before the failure.
     */
    private void sendPayEvent(String payOrderNo, int payType, int code, String msg) {
        JSONObject payMsg = new JSONObject();
        try {
            payMsg.put(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), payOrderNo);
            payMsg.put(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), payType);
            payMsg.put(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), code);
            payMsg.put(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getModule(SdkInfoProvider.class).reportEvent(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}), payMsg);
    }
}
