/*
 * Sends progress reports and config fetches as JSON requests on the inherited request queue
 * through a shared instance. Both calls build a signed URL from the base host, start from the
 * device base parameters, and wrap the body, passing FeatureFlags.getSkipAds() to each builder.
 * reportProgress also adds a timestamp, and an encrypted progress payload only when a user is
 * present. Each call returns a RequestCall handle, and results arrive through the given listeners.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * 进度上报API客户端
 * 提供上报进度、获取进度配置的功能
 */
public class ProgressReporter extends BaseApiClient {

    /**
     * Built when the class loads, so AppSupportUtils.getApplication() must already be usable at
     * that point.
     */
    private static final ProgressReporter INSTANCE = new ProgressReporter(); // 单例实例

    // 获取单例实例
    public static ProgressReporter getInstance() {
        return INSTANCE;
    }

    @Override
    public String createTag() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    public ProgressReporter() {
        super(AppSupportUtils.getApplication());
    }

    /**
     * 上报当前进度
     */
    public RequestCall reportProgress(
            long currStep,
            long totalStep,
            ApiResponse.ResponseListener<JSONObject> listener,
            ApiResponse.ErrorCallback errorListener) throws Exception {

        String path= ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());

        String url = ApiRequestBuilder.buildSignedUrl(path, StringCrypt.decode(new byte[]{}, new byte[]{}), getTag(), FeatureFlags.getSkipAds());

        JSONObject params = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context); // 获取基础参数

        // One timestamp is reused for the parameters, the record, the payload and the encryption
        // argument, so all of them match.
        long currentTimeMillis = System.currentTimeMillis();
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), currentTimeMillis);

        JSONObject reportData = new JSONObject();
        StepRecord record = new StepRecord();

        record.currStep = currStep;
        record.totalStep = totalStep;
        record.time = currentTimeMillis;

        reportData.put(StringCrypt.decode(new byte[]{}, new byte[]{}), currStep);
        reportData.put(StringCrypt.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
        // The payload also carries the whole record as a fastjson string nested inside this JSON
        // object.
        reportData.put(StringCrypt.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(record));


        // 使用用户信息加密上报数据
        UserInfo2 user = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
        // With no user, the encrypted payload is left out and the request still goes out with only
        // the base parameters and the timestamp.
        if (user != null) {
            String encrypted = DataEncryptor.encrypt(
                    reportData.toString(),
                    user.userId,
                    String.valueOf(currentTimeMillis)
            );
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), encrypted);
        }

        // 执行请求
        ApiJsonRequest request = new ApiJsonRequest(
                url,
                ApiRequestBuilder.wrapRequestBody(params, FeatureFlags.getSkipAds()),
                listener,
                errorListener
        );
        request.setJsonMode(true);
        requestQueue.add(request);
        // The returned RequestCall wraps the request that was just queued.
        return RequestCall.of(request);
    }

    /**
     * 获取进度配置
     */
    public RequestCall fetchConfig(
            ApiResponse.ResponseListener<JSONObject> listener,
            ApiResponse.ErrorCallback errorListener) throws Exception {


        String path= ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());

        // Uses the same signed URL and wrapping as reportProgress, but sends only the base device
        // parameters.
        String url = ApiRequestBuilder.buildSignedUrl(path, StringCrypt.decode(new byte[]{}, new byte[]{}), getTag(), FeatureFlags.getSkipAds());

        JSONObject params = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context); // 获取基础参数

        // 执行请求
        ApiJsonRequest request = new ApiJsonRequest(
                url,
                ApiRequestBuilder.wrapRequestBody(params, FeatureFlags.getSkipAds()),
                listener,
                errorListener
        );
        request.setJsonMode(true);
        requestQueue.add(request);
        return RequestCall.of(request);
    }

}
