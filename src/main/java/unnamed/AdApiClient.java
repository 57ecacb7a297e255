/*
 * Sends the app's ad and in-app purchase requests to a server through ApiRequest2, one public
 * method per endpoint. Each method resolves its path with the inherited buildUrlForHost and fills
 * a JSONObject of parameters. It then gives an ApiRequest2 builder the URL as the request tag, the
 * params, the caller's success and error callbacks and method code 1, and executes the request;
 * results reach the caller only through those callbacks. Ad paths, the base URL and the ad
 * parameter keys come from StringCrypt.decode, while pay paths and pay keys are plain literals.
 * The pay methods share the private post helper, and the ad methods repeat the same builder chain
 * inline.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告相关接口
 */
public class AdApiClient extends BaseNetClient {

    /**
     * Ad endpoint paths, each produced once by StringCrypt.decode when the class loads and then
     * passed to buildUrlForHost by the matching method below.
     */
    private static final String PATH_AD_CLOSE = StringCrypt.decode(new byte[]{}, new byte[]{});

    private static final String PATH_AD_SUBMIT = StringCrypt.decode(new byte[]{}, new byte[]{});

    private static final String PATH_AD_CLICK = StringCrypt.decode(new byte[]{}, new byte[]{});

    private static final String PATH_AD_LIST = StringCrypt.decode(new byte[]{}, new byte[]{});

    private static final String PATH_AD_EVENT = StringCrypt.decode(new byte[]{}, new byte[]{});

    private static final String PATH_AD_STATUS = StringCrypt.decode(new byte[]{}, new byte[]{});

    private static final String PATH_AD_CONFIG = StringCrypt.decode(new byte[]{},
            new byte[]{});


    /**
     * The only argument is handed to BaseNetClient, and every request built here reads it as
     * context for ApiRequest2.createBuilder.
     */
    public AdApiClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // Base URL for this client, produced by StringCrypt.decode on each call rather than stored
        // in a field.
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBaseUrlKey() {
        // The base-URL key is whatever DeviceInfoJson.getPlatformKind returns; this class does not
        // read it itself.
        return DeviceInfoJson.getPlatformKind();
    }

    /**
     * 上报广告事件
     *
     * @param unitId        广告位 unitId
     * @param channelCode   广告位 code
     * @param type          事件类型
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public void reportAdEvent(String unitId, String channelCode, int type, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener){
       // The full URL is used only as the builder's tag; no separate URL setter is called, so the
       // tag is how the request learns its target.
       String url = buildUrlForHost(PATH_AD_EVENT);
        JSONObject params = new JSONObject();
        // A JSONException from put is caught and dropped, so the request is still sent with
        // whichever keys were added before it.
        try {
            // unitId is optional: null or "" (TextUtils.isEmpty) leaves its key out, while
            // channelCode and type are always put, even when channelCode is null.
            if (!TextUtils.isEmpty(unitId)) {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), unitId);
            }
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), channelCode);
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), type);
            // A constant 1 is added to every event report, whatever the caller passes.
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException e) {
        }
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }

    /**
     * 上报广告响应
     *
     * @param unitId        广告位 unitId
     * @param channelCode   广告位 code
     * @param originalCode  原始广告 code
     * @param reflectType   响应类型
     * @param linkUrl       链接，可为空
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public void reportAdSubmit(String unitId, String channelCode, int originalCode, int reflectType, String linkUrl, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        // Builds the same way as reportAdEvent but with the submit path, and adds originalCode and
        // reflectType as int values.
        String url = buildUrlForHost(PATH_AD_SUBMIT);
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(unitId)) {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), unitId);
            }
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), channelCode);
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), originalCode);
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), reflectType);
            // linkUrl follows the same rule as unitId: empty or null means the key is absent from
            // the body, not sent as an empty string.
            if (!TextUtils.isEmpty(linkUrl)) {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), linkUrl);
            }
        } catch (JSONException e) {
        }
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }


    /**
     * 按请求 id 获取广告配置
     *
     * @param requestId     请求标志 id
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public void fetchAdByCode(String requestId, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        // Despite the method name, the request carries only requestId, put without an emptiness
        // check, so a null id is passed to put as is.
        String url = buildUrlForHost(PATH_AD_CONFIG);
        JSONObject params = new JSONObject();
        try {
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), requestId);
        } catch (JSONException e) {
        }
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }

    /**
     * 查询广告位开关
     */
    public void fetchAdStatus(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        // Status lookup sends an empty but non-null JSONObject, so the body has no keys at all.
        String url = buildUrlForHost(PATH_AD_STATUS);
        JSONObject params = new JSONObject();
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }

    /**
     * 查询广告列表
     *
     * @param unitId        广告ID，为空时不传
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public void fetchAdList(String unitId, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildUrlForHost(PATH_AD_LIST);
        JSONObject params = new JSONObject();
        try {
            // With an empty unitId the list request is identical to calling it with no filter: the
            // params object stays empty.
            if (!TextUtils.isEmpty(unitId)) {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), unitId);
            }
        } catch (JSONException e) {
        }
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }

    /**
     * 广告点击
     *
     * @param telecomCode   广告 code，为空时不带参数
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public void fetchAdClickDetail(String telecomCode, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildUrlForHost(PATH_AD_CLICK);
        // Unlike the other ad methods, params stays null when telecomCode is empty, and that null
        // is what setParams receives.
        JSONObject params = null;
        if (!TextUtils.isEmpty(telecomCode)) {
            params = new JSONObject();
            try {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), telecomCode);
            } catch (JSONException e) {
            }
        }
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }

    /**
     * 广告关闭
     *
     * @param originalCode  原始 code，为空时不带参数
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public void fetchAdClick(String originalCode, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        // This method targets PATH_AD_CLOSE, not PATH_AD_CLICK; the click path is used by
        // fetchAdClickDetail above.
        String url = buildUrlForHost(PATH_AD_CLOSE);
        JSONObject params = null;
        // Same null-params rule as fetchAdClickDetail: an empty originalCode sends no params
        // object at all.
        if (!TextUtils.isEmpty(originalCode)) {
            params = new JSONObject();
            try {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), originalCode);
            } catch (JSONException e) {
            }
        }
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }

    // in-app purchase (pay area): the pay server's paths
    private static final String PATH_PAY_ORDER = "/pay/order/create";

    /**
     * Pay paths are literal strings joined to the host by the same buildUrlForHost used for the ad
     * paths.
     */
    private static final String PATH_PAY_DIRECT_ORDER = "/pay/order/direct";

    private static final String PATH_PAY_COMMODITY_LIST = "/pay/commodity/list";

    private static final String PATH_PAY_AUTH_INFO = "/pay/auth/info";

    private static final String PATH_PAY_USER_ORDERS = "/pay/order/list";

    private static final String PATH_PAY_ORDER_STATUS = "/pay/order/status";

    /**
     * 创建支付订单（payType 1/2）
     */
    public void createPayOrder(String userId, String productId, String productName, int payType, String extra, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        // Parameters are gathered the same way as in the ad methods, then sent through post
        // instead of an inline builder chain.
        String url = buildUrlForHost(PATH_PAY_ORDER);
        JSONObject params = new JSONObject();
        try {
            // userId, productName and extra are optional and skipped when empty; productId and
            // payType are always put. For example, userId "" and payType 2 gives a body with
            // productId and payType 2 only.
            if (!TextUtils.isEmpty(userId)) {
                params.put("userId", userId);
            }
            params.put("productId", productId);
            if (!TextUtils.isEmpty(productName)) {
                params.put("productName", productName);
            }
            params.put("payType", payType);
            if (!TextUtils.isEmpty(extra)) {
                params.put("extra", extra);
            }
        } catch (JSONException e) {
        }
        post(url, params, listener, errorListener);
    }

    /**
     * 创建直接支付订单
     */
    public void createDirectPayOrder(String userId, String productId, int payType, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        // Same as createPayOrder but without productName and extra, and sent to the direct-order
        // path.
        String url = buildUrlForHost(PATH_PAY_DIRECT_ORDER);
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(userId)) {
                params.put("userId", userId);
            }
            params.put("productId", productId);
            params.put("payType", payType);
        } catch (JSONException e) {
        }
        post(url, params, listener, errorListener);
    }

    /**
     * 查询可购买商品列表，skipSku 为空时不传
     */
    public void requestList(String skipSku, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildUrlForHost(PATH_PAY_COMMODITY_LIST);
        JSONObject params = new JSONObject();
        try {
            // An empty skipSku sends an empty body, the same as requesting the list with no
            // filter.
            if (!TextUtils.isEmpty(skipSku)) {
                params.put("skipSku", skipSku);
            }
        } catch (JSONException e) {
        }
        post(url, params, listener, errorListener);
    }

    /**
     * 查询当前授权（到期时间、授权码）
     */
    public void requestAuthInfo(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildUrlForHost(PATH_PAY_AUTH_INFO);
        // No caller data is sent; the empty object only fills the builder's params slot.
        JSONObject params = new JSONObject();
        post(url, params, listener, errorListener);
    }

    /**
     * 查询用户的订单
     */
    public void requestUserList(String userId, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildUrlForHost(PATH_PAY_USER_ORDERS);
        JSONObject params = new JSONObject();
        try {
            // Without a userId the body is empty, and the request still goes out.
            if (!TextUtils.isEmpty(userId)) {
                params.put("userId", userId);
            }
        } catch (JSONException e) {
        }
        post(url, params, listener, errorListener);
    }

    /**
     * 查询订单状态
     */
    public void queryOrderStatus(String payOrderNo, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildUrlForHost(PATH_PAY_ORDER_STATUS);
        JSONObject params = new JSONObject();
        try {
            // payOrderNo is put without any emptiness check, unlike the optional ids above.
            params.put("payOrderNo", payOrderNo);
        } catch (JSONException e) {
        }
        post(url, params, listener, errorListener);
    }

    /** posts the pay request's params to {@code url}, as the ad requests above do */
    private void post(String url, JSONObject params, RequestCallbacks.ResponseListener<JSONObject> listener,
            RequestCallbacks.ErrorCallback errorListener) {
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }
}
