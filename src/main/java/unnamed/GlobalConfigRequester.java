/*
 * Issues two network calls to a configuration service. Each call builds its URL by passing a
 * decoded path through buildSecureUrl. sendReport sends a JSON body and hands the raw JSONObject
 * reply to its listener. requestGlobalConfig sends a protobuf request and converts the protobuf
 * reply into an AdConfig4 before delivering it. Both calls read the group-package setting from
 * SdkCore's config and the operation count from AlgStrategyManager. Both add extra tracking data
 * only when ControllerBridge reports tracking enabled, then build and execute their request at
 * once.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigRequester extends BaseNetClient {

    private static final String apiPath = StringCrypt.decode(new byte[]{}, new byte[]{});

    public GlobalConfigRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildSecureUrl(String path) {
        // The path is signed together with the platform name and the base URL, so a change here
        // affects every URL this class produces.
        return DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformName(), getBaseUrl(), path);
    }

    public void sendReport(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildSecureUrl(StringCrypt.decode(new byte[]{}, new byte[]{}));
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), SdkCore.getConfig().getGroupPackages());
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), AlgStrategyManager.getInstance().getOperationCount());
            // Extra config is merged into the same params object only when tracking is on. Any
            // JSONException from these puts is swallowed, so the request still goes out with
            // whatever keys were added before the failure.
            if (AdController2.ControllerBridge.isTrackingEnabled()) {
                AdController2.ControllerBridge.pushJsonConfig(params);
            }
        } catch (JSONException ignore) {}

        ApiRequest2 request = (ApiRequest2) ApiRequest2.createBuilder(SdkCore.getAppContext())
                .setTag(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setCallback(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build();
        request.execute();
    }

    public void requestGlobalConfig(RequestCallbacks.ResponseListener<AdConfig4> listener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildSecureUrl(StringCrypt.decode(new byte[]{}, new byte[]{}));
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) AlgStrategyManager.getInstance().getOperationCount())
                .setSupportGroupPackages(SdkCore.getConfig().getGroupPackages());
        if (AdController2.ControllerBridge.isTrackingEnabled()) {
            reqBuilder.putAllCustomTagMap(AdController2.ControllerBridge.getExtras());
        }
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.newBuilder(SdkCore.getAppContext(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestMessage(reqBuilder.build())
                .setTag(url)
                .setMethod(1)
                .setListener(resp -> {
                    // With a null listener the converted response is discarded, while errors still
                    // reach errorListener unchanged.
                    if (listener != null) {
                        listener.onResponse(AdConfigConverter.convert(resp));
                    }
                })
                .setErrorListener(errorListener)
                .setCallback(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build();
        request.execute();
    }
}
