/*
 * Builds signed JSON requests for the API host, adds them to the inherited request queue and
 * returns a RequestCall for each. One eagerly created instance is shared through getInstance and
 * is built with the application from AppSupportUtils. reportWithUserInfo adds a timestamp to the
 * base device body and, when a user is logged in, an encrypted step payload. postRequest sends the
 * base body alone.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * 上传用户步数数据
 */
public class RequestService extends BaseApiClient {

    /**
     * Created while the class is being initialized, so AppSupportUtils.getApplication must already
     * return the application by the first use of RequestService.
     */
    private static final RequestService instance = new RequestService();

    public RequestService() {
        super(AppSupportUtils.getApplication());
    }

    public static RequestService getInstance() {
        return instance;
    }

    @Override
    public String createTag() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 上传用户当前步数数据
     *
     * @param currentStep    当前步数
     * @param targetSteps    目标步数
     * @param responseListener 成功回调
     * @param errorListener  错误回调
     * @return RequestCall
     */
    public RequestCall reportWithUserInfo(long currentStep, long targetSteps,
                                          ApiResponse.ResponseListener<JSONObject> responseListener,
                                          ApiResponse.ErrorListener errorListener) throws Exception {
        // FeatureFlags.getSkipAds is read again for URL signing and for body wrapping, so each
        // step uses whatever the flag holds at that moment.
        String baseUrl = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
        String path = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String url = ApiRequestBuilder.buildSignedUrl(baseUrl, path, getTag(), FeatureFlags.getSkipAds());
        JSONObject body = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        // One timestamp serves the outer body, the step bean, the inner JSON and the encryption
        // call, so all of them carry the same value.
        long times = System.currentTimeMillis();
        body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), times);

        JSONObject userJsonBody = new JSONObject();
        // The bean repeats the current step and timestamp and adds the target. It is serialized
        // with fastjson into a string field of the inner JSON.
        StepTimingBean stepTimingBean = new StepTimingBean();
        stepTimingBean.currentStep = currentStep;
        stepTimingBean.totalStep = targetSteps;
        stepTimingBean.uploadStepTime = times;

        userJsonBody.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), currentStep);
        userJsonBody.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), times);
        userJsonBody.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), JSON.toJSONString(stepTimingBean));

        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getLoginSupportProvider().getUserInfo();
        // With no logged-in user, the step data is left out entirely and the request still goes
        // out with only the timestamp. Otherwise the inner JSON is encrypted with the user id and
        // the timestamp string.
        if (userInfo != null) {
            String encrypt = EncryptUtils.encrypt(userJsonBody.toString(), userInfo.userId, String.valueOf(times));
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), encrypt);
        }
        ApiJsonRequest jsonObjectRequest = new ApiJsonRequest(url,
                ApiRequestBuilder.wrapRequestBody(body, FeatureFlags.getSkipAds()),
                responseListener,
                errorListener);
        jsonObjectRequest.setJsonMode(true);
        // The request is queued before RequestCall wraps it, so the caller gets a handle to a
        // request that has already been submitted.
        requestQueue.add(jsonObjectRequest);
        return RequestCall.of(jsonObjectRequest);
    }


    /**
     * 提交基础请求信息
     *
     * @param responseListener 成功回调
     * @param errorListener  错误回调
     * @return RequestCall
     */
    public RequestCall postRequest(ApiResponse.ResponseListener<JSONObject> responseListener,
                                          ApiResponse.ErrorListener errorListener) throws Exception {
        String baseUrl = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
        String path = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String url = ApiRequestBuilder.buildSignedUrl(baseUrl, path, getTag(), FeatureFlags.getSkipAds());
        JSONObject body = ApiRequestBuilder.buildWrappedInfoWithAndroidId(context);
        // Same steps as reportWithUserInfo, but with no timestamp and no user payload added.
        ApiJsonRequest jsonObjectRequest = new ApiJsonRequest(url,
                ApiRequestBuilder.wrapRequestBody(body, FeatureFlags.getSkipAds()),
                responseListener,
                errorListener);
        jsonObjectRequest.setJsonMode(true);
        requestQueue.add(jsonObjectRequest);
        return RequestCall.of(jsonObjectRequest);
    }

}
