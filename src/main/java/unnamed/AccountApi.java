/*
 * Builds and sends account-related HTTP calls. Each method starts a JSON payload with
 * ApiRequestBuilder.buildWrappedInfoWithAndroidId, adds its own fields under decoded keys, wraps
 * the payload with ApiRequestBuilder.wrapRequestBody, and sends it to one of two kinds of URL: a
 * signed URL built from the base host and getTag(), or a function URL built from getServerUrl().
 * Seven methods queue a cached Volley JsonObjectRequest through HttpClient2 and return it wrapped
 * in a RequestCall. buildRequestCall instead sends through OkHttpRequester and returns an OkHttp
 * Call. Every host, URL and body step reads FeatureFlags.getSkipAds() again, so the flag's value
 * at call time decides all of them.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApi extends BaseApiClient {

    /**
     * Lazily created shared instance, which only getInstance assigns.
     */
    private static AccountApi instance;

    public AccountApi() {
        super(AppSupportUtils.getApplication());
    }

    /**
     * Synchronized so that two threads making the first call at the same moment still create a
     * single instance. Every later call returns that same object.
     */
    public static synchronized AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }

    @Override
    public String createTag() {
        // Returns a fixed decoded string. The signed-URL methods pass getTag() into
        // buildSignedUrl.
        return StringCrypt.decode(
            new byte[] {},
            new byte[] {});
    }

    public RequestCall fetchSignedData(final ApiResponse.ResponseListener<JSONObject> listener,
                                       ApiResponse.ErrorCallback errorListener) throws Exception {
        // The host is kept in a local so that the response handler below reports exactly the host
        // this request went to, even if the flag changes before the reply arrives.
        String baseHost = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
        String url = ApiRequestBuilder.buildSignedUrl(baseHost, StringCrypt.decode(
            new byte[] {},
            new byte[] {}), getTag(), FeatureFlags.getSkipAds());
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        int adCount = UserConfigManager.getInstance().getAdCount();
        // Only a positive count is sent. With 0 or less the key is left out of the payload, while
        // a count of 3 is sent as 3.
        if (adCount > 0) {
            data.put(StringCrypt.decode(
                new byte[] {},
                new byte[] {}), adCount);
        }
        String userFetchApiToken =
            ComponentManager.Companion.getInstance().getAccountProvider().getUserToken();
        // TextUtils.isEmpty is true for both null and the empty string, so without a token no
        // token key is added.
        if (!TextUtils.isEmpty(userFetchApiToken)) {
            data.put(StringCrypt.decode(
                new byte[] {},
                new byte[] {}), userFetchApiToken);
        }
        // This flag is sent on every call, whether it is true or false.
        data.put(StringCrypt.decode(
            new byte[] {},
            new byte[] {}),
            UserConfigManager.getInstance().isNewsModuleOpen());
        // Volley's four-argument constructor sends POST when the body is non-null and GET
        // otherwise.
        JsonObjectRequest request =
            new JsonObjectRequest(url, ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()),
                response -> {
                    // attach the base host the request was sent to before handing the response on
                    try {
                        // If this put throws, the exception is caught and the listener still
                        // receives the response, just without the host key.
                        response.put(StringCrypt.decode(
                            new byte[] {},
                            new byte[] {}), baseHost);
                    } catch (JSONException e) {

                    }
                    listener.onResponse(response);
                }, errorListener);
        // Caching is turned on, as it is for every Volley request built here. The returned
        // RequestCall wraps this same request object, so the caller holds the request that was
        // queued.
        request.setShouldCache(true);
        HttpClient2.enqueue(request);
        return RequestCall.of(request);
    }

    public RequestCall loginWithWeixin(JsonTokens weixinLoginBean,
                                       ApiResponse.ResponseListener<JSONObject> listener, ApiResponse.ErrorCallback errorListener)
        throws Exception {
        // A function URL joins a decoded path with getServerUrl(). The signed URLs elsewhere are
        // built from the base host and the tag instead.
        String url = ApiRequestBuilder.buildFunctionUrl(StringCrypt.decode(new byte[] {
        }, new byte[] {}), getServerUrl(), FeatureFlags.getSkipAds());
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        // Each of the seven JsonTokens fields goes under its own decoded key. Android's
        // JSONObject.put removes a key instead of storing it when the value is null. The put calls
        // declare JSONException, which is one reason these methods declare throws Exception.
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), weixinLoginBean.footer);
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), weixinLoginBean.header);
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), weixinLoginBean.comma);
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), weixinLoginBean.label);
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), weixinLoginBean.prefix);
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), weixinLoginBean.indent);
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), weixinLoginBean.quote);

        JsonObjectRequest request = new JsonObjectRequest(url,
            ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()), listener, errorListener);
        request.setShouldCache(true);
        HttpClient2.enqueue(request);
        return RequestCall.of(request);
    }

    public RequestCall loginWithAlipay(AlipayAuthBean alipayAuthBean,
                                       ApiResponse.ResponseListener<JSONObject> listener, ApiResponse.ErrorCallback errorListener)
        throws Exception {
        String url = ApiRequestBuilder.buildFunctionUrl(StringCrypt.decode(new byte[] {
        }, new byte[] {}), getServerUrl(), FeatureFlags.getSkipAds());
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        // Only the Alipay open id and user id are added on top of the common device payload.
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), alipayAuthBean.aliOpenId);
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), alipayAuthBean.aliUserId);
        JsonObjectRequest request = new JsonObjectRequest(url,
            ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()), listener, errorListener);
        request.setShouldCache(true);
        HttpClient2.enqueue(request);
        return RequestCall.of(request);
    }

    public RequestCall bindWeixinAccount(JsonTokens weixinLoginBean,
                                         ApiResponse.ResponseListener<JSONObject> listener, ApiResponse.ErrorCallback errorListener)
        throws Exception {
        String url = ApiRequestBuilder.buildFunctionUrl(StringCrypt.decode(new byte[] {
        }, new byte[] {}), getServerUrl(), FeatureFlags.getSkipAds());
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        // Binding takes the same bean type as the Weixin login, but sends only its label field.
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), weixinLoginBean.label);
        JsonObjectRequest request = new JsonObjectRequest(url,
            ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()), listener, errorListener);
        request.setShouldCache(true);
        HttpClient2.enqueue(request);
        return RequestCall.of(request);
    }

    public String getServerUrl() {
        // This is the base for every buildFunctionUrl call in this class. It is decoded again on
        // each call rather than stored.
        return StringCrypt.decode(
            new byte[] {},
            new byte[] {});
    }

    public RequestCall fetchConfig(final ApiResponse.ResponseListener<JSONObject> listener,
                                   ApiResponse.ErrorCallback errorListener) throws Exception {
        String url = ApiRequestBuilder.buildFunctionUrl(StringCrypt.decode(new byte[] {
        }, new byte[] {}), getServerUrl(), FeatureFlags.getSkipAds());
        // No extra fields are added, so the request carries only the common device payload.
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        JsonObjectRequest request =
            new JsonObjectRequest(url, ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()), listener,
                errorListener);
        request.setShouldCache(true);
        HttpClient2.enqueue(request);
        return RequestCall.of(request);
    }

    public RequestCall fetchUserProfile(final ApiResponse.ResponseListener<JSONObject> listener,
                                        ApiResponse.ErrorCallback errorListener) throws Exception {
        // The signed URL is built the same way as in fetchSignedData, but here the host is not
        // kept, because the response goes to the listener unchanged.
        String url = ApiRequestBuilder.buildSignedUrl(
            ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()),
            StringCrypt.decode(new byte[] {}, new byte[] {}),
            getTag(), FeatureFlags.getSkipAds());
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        JsonObjectRequest request =
            new JsonObjectRequest(url, ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()), listener,
                errorListener);
        request.setShouldCache(true);
        HttpClient2.enqueue(request);
        return RequestCall.of(request);
    }

    public RequestCall fetchStatus(final ApiResponse.ResponseListener<JSONObject> listener,
                                   ApiResponse.ErrorCallback errorListener) throws Exception {
        String url = ApiRequestBuilder.buildFunctionUrl(StringCrypt.decode(new byte[] {
        }, new byte[] {}), getServerUrl(), FeatureFlags.getSkipAds());
        // Like fetchConfig, this sends the bare common payload; only the decoded path differs.
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        JsonObjectRequest request =
            new JsonObjectRequest(url, ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()), listener,
                errorListener);
        request.setShouldCache(true);
        HttpClient2.enqueue(request);
        return RequestCall.of(request);
    }

    public Call buildRequestCall(ApiResponse.ResponseListener<JSONObject> listener,
                                 ApiResponse.ErrorCallback errorListener) {
        // This is the only method that goes through OkHttpRequester rather than the Volley queue,
        // and the caller receives an OkHttp Call.
        String url =
            ApiRequestBuilder.buildSignedUrl(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()),
                StringCrypt.decode(new byte[] {}, new byte[] {}),
                getTag(), FeatureFlags.getSkipAds());
        // Reads the application object directly instead of the inherited context field. Because
        // nothing is put into the payload, this method declares no checked exception.
        JSONObject data =
            ApiRequestBuilder.buildWrappedInfoWithAndroidId(AppSupportUtils.getApplication());
        return OkHttpRequester.send(url, ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()),
            listener, errorListener);
    }

    public RequestCall fetchWithStrategy(int strategy,
                                         final ApiResponse.ResponseListener<JSONObject> listener, ApiResponse.ErrorCallback errorListener)
        throws Exception {
        String url =
            ApiRequestBuilder.buildSignedUrl(
                ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()),
                StringCrypt.decode(new byte[] {}, new byte[] {}), getTag(), FeatureFlags.getSkipAds());
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        // The strategy number is sent as given, with no range check here. For example, 2 is posted
        // under the decoded key as 2.
        data.put(StringCrypt.decode(new byte[] {
        }, new byte[] {}), strategy);
        JsonObjectRequest request =
            new JsonObjectRequest(url, ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()), listener,
                errorListener);
        request.setShouldCache(true);
        HttpClient2.enqueue(request);
        return RequestCall.of(request);
    }
}
