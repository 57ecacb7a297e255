/*
 * Lazily created singleton API client that sends a withdraw request as a Volley JSON request.
 * requestWithdraw builds the function URL and starts from the body returned by
 * ApiRequestBuilder.buildWrappedInfoWithAndroidId. It then adds the withdraw id, type and account
 * type under keys produced by StringCrypt.decrypt. Finally it wraps the body, enqueues it on
 * HttpClient2 and returns a RequestCall handle.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import org.json.JSONObject;

public class WithdrawManager extends BaseApiClient {

    private static volatile WithdrawManager instance;

    private WithdrawManager() {
        super(AppSupportUtils.getApplication());
    }

    /**
     * Double-checked locking on the volatile field ensures only one client is built, using the
     * application from AppSupportUtils.
     */
    public static WithdrawManager getInstance() {
        if (instance == null) {
            synchronized (WithdrawManager.class) {
                if (instance == null) {
                    instance = new WithdrawManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String createTag() {
        return StringCrypt.decrypt(
                new byte[]{},
                new byte[]{});
    }

    /**
     * If any data.put throws, the method exits before enqueueing, so no request is sent. Results
     * go to listener or errorListener, and the returned RequestCall wraps the same request object
     * placed on the queue.
     */
    public RequestCall requestWithdraw(String withdrawId, String withdrawType, int accountType,
                                       ApiResponse.ResponseListener<JSONObject> listener,
                                       ApiResponse.ErrorListener errorListener) throws Exception {

        String url = ApiRequestBuilder.buildFunctionUrl(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), getTag(), FeatureFlags.getSkipAds());
        JSONObject data = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);

        data.put(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), withdrawId);
        data.put(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), withdrawType);
        data.put(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), accountType);

        JsonObjectRequest req = new JsonObjectRequest(url, ApiRequestBuilder.wrapRequestBody(data, FeatureFlags.getSkipAds()), listener, errorListener);
        // Lets Volley store the response in its cache.
        req.setShouldCache(true);
        HttpClient2.enqueue(req);
        return RequestCall.of(req);
    }

}
