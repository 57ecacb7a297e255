package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝登录与支付结果接口：取登录授权串、用支付宝账号登录、上报失败的支付结果（与内购接口同一服务器）
 */
public class AuthApiClient extends AdApiClient {

    private static final String PATH_ALIPAY_AUTH_INFO = "/pay/alipay/auth/info";

    private static final String PATH_ALIPAY_LOGIN = "/pay/alipay/login";

    private static final String PATH_ALIPAY_PAY_RESULT = "/pay/alipay/result";

    public AuthApiClient(Context context) {
        super(context);
    }

    /**
     * 取支付宝登录授权串
     */
    public void requestAuthInfo(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        post(PATH_ALIPAY_AUTH_INFO, new JSONObject(), listener, errorListener);
    }

    /**
     * 用支付宝授权结果登录
     *
     * @param aliUserId 支付宝用户 id
     * @param openId    授权得到的 id
     */
    public void loginWithAlipay(String aliUserId, String openId, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(aliUserId)) {
                params.put("aliUserId", aliUserId);
            }
            params.put("openId", openId);
        } catch (JSONException e) {
        }
        post(PATH_ALIPAY_LOGIN, params, listener, errorListener);
    }

    /**
     * 上报支付宝返回的支付结果，不关心应答
     *
     * @param payResult    支付宝返回的结果 json
     * @param outOrderInfo 商户订单号
     */
    public void reportPayResult(String payResult, String outOrderInfo) {
        JSONObject params = new JSONObject();
        try {
            params.put("payResult", payResult);
            params.put("outOrderInfo", outOrderInfo);
        } catch (JSONException e) {
        }
        post(PATH_ALIPAY_PAY_RESULT, params, response -> {
        }, error -> AppLog.logError("pay", "pay result report failed: " + error));
    }

    private void post(String path, JSONObject params, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildUrlForHost(path);
        ((ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
    }
}
