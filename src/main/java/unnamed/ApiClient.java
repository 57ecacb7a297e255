package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 用户接口: 静默登录取用户信息、刷新最新用户信息、绑定第三方账号, 以及已登录时带参数的请求,
 * 都以签名请求发往用户服务器 (供 {@link UserManager} 使用)。
 */
public class ApiClient extends BaseNetClient {

    public ApiClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    public void requestUserInfo(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        post(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new JSONObject(), listener, errorListener);
    }

    public void requestLatest(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        post(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new JSONObject(), listener, errorListener);
    }

    public void bindAccount(String openId, String nickname, String icon, String unionId, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), openId);
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), nickname);
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), icon);
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringCrypt.decrypt(new byte[]{}, new byte[]{}), body, listener, errorListener);
    }

    public void postParams(Map<String, String> params, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        post(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new JSONObject(params), listener, errorListener);
    }

    private void post(String path, JSONObject body, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        createRequestBuilder()
                .setUrl(buildSecureUrl(path))
                .setBody(body)
                .setMethod(METHOD_POST)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendSigned();
    }
}
