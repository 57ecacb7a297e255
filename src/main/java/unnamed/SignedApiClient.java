/*
 * Lazily created singleton that sends JSON requests through the inherited request queue. Each
 * request method builds a function URL and a device-info wrapper with ApiRequestBuilder, then
 * stamps the caller's biz object in signPayload. signPayload compresses and Base64-encodes biz,
 * and that string goes into the wrapper under a decoded key. The method then enqueues a cached
 * JsonObjectRequest and returns a RequestCall handle.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class SignedApiClient extends BaseApiClient {
    /**
     * The volatile field makes the double-checked locking in getInstance work, so other threads
     * never see a partly constructed instance.
     */
    private static volatile SignedApiClient instance;

    private SignedApiClient() {
        super(SdkCore.getAppContext());
    }

    public static SignedApiClient getInstance() {
        if (instance == null) {
            synchronized (SignedApiClient.class) {
                if (instance == null) {
                    instance = new SignedApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String createTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Also writes the user's current ad count into biz before signing, so the count travels inside
     * the encoded payload. biz is changed in place, along with the fields signPayload adds.
     */
    public RequestCall requestWithAdCount(JSONObject biz, ApiResponse.ResponseListener<JSONObject> listener, ApiResponse.ErrorCallback errorListener) throws Exception {
        String reportUrl = ApiRequestBuilder.buildFunctionUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getTag(), FeatureFlags.getSkipAds());
        JSONObject updatedReport = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        int adCount = UserConfigManager.getInstance().getAdCount();
        biz.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCount);
        updatedReport.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signPayload(biz));
        JsonObjectRequest request = new JsonObjectRequest(
                reportUrl,
                ApiRequestBuilder.wrapRequestBody(updatedReport, FeatureFlags.getSkipAds()),
                listener,
                errorListener
        );
        request.setShouldCache(true);
        requestQueue.add(request);
        return RequestCall.of(request);
    }

    public RequestCall requestWithRetryPolicy(JSONObject biz, ApiResponse.ResponseListener<JSONObject> listener, ApiResponse.ErrorCallback errorListener) throws Exception {
        String reportUrl = ApiRequestBuilder.buildFunctionUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getTag(), FeatureFlags.getSkipAds());
        JSONObject updatedReport = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        updatedReport.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signPayload(biz));
        JsonObjectRequest request = new JsonObjectRequest(
                reportUrl,
                ApiRequestBuilder.wrapRequestBody(updatedReport, FeatureFlags.getSkipAds()),
                listener,
                errorListener
        );
        request.setShouldCache(true);
        // Unlike requestWithAdCount, this sets a retry policy built from 5000, 0 and 0.0F and adds
        // no ad count.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));
        requestQueue.add(request);
        return RequestCall.of(request);
    }

    /**
     * Adds three fields under decoded keys: a sign constant, the device id and the current time in
     * milliseconds. It then compresses the JSON text with LzCompressor using argument 3 and
     * Base64-encodes the result without line wraps. If any step throws, the uncompressed JSON text
     * is returned instead, possibly already carrying some of the added fields.
     */
    private String signPayload(JSONObject biz) {
        try {
            biz.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants4.SIGN_PARAM);
            biz.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiRequestBuilder.getDeviceId(context));
            biz.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            // getBytes uses the platform default charset, while the Base64 output is read back as
            // UTF-8.
            byte[] dataCompress = LzCompressor.compress(biz.toString().getBytes(), 3);
            return new String(Base64.encode(dataCompress, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return biz.toString();
    }
}
