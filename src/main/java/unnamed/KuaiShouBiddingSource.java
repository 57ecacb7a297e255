/*
 * Requests server-side bids for one ad position and hands the result to a ResultCallback6 as a
 * KuaiShouS2SBiddingBean.Resp. requestBidding picks one of two paths from ConfigManager: a
 * protobuf POST through ProtobufRequest, or a JSON POST through Volley whose reply is copied field
 * by field into the same protobuf response type. Both paths report through onSuccess or onFail, so
 * callers see one result shape. One shared instance is exposed through InstanceHolder.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBiddingSource extends BaseNetClient {

    /**
     * Returns the holder's instance, which is created the first time InstanceHolder is touched;
     * JVM class initialisation runs that only once even across threads.
     */
    public static KuaiShouBiddingSource getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Public, so further instances apart from the shared one can also be built; each binds to the
     * application context.
     */
    public KuaiShouBiddingSource() {
        super(SdkCore.getAppContext());
    }

    /**
     * Sends the token and a single impression entry for positionId as a protobuf request, tagged
     * with a signature.
     */
    private void requestBiddingViaProtobuf(String sdkToken, String positionId, ResultCallback6<KuaiShouS2SBiddingBean.Resp> result) {
        // Long.parseLong throws NumberFormatException for a non-numeric positionId, and that
        // exception reaches the caller instead of onFail.
        KuaiShouS2SBiddingBean.Req request = KuaiShouS2SBiddingBean.Req.newBuilder()
                .setSdkToken(ProtoValues.wrap(sdkToken))
                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                        .setPosId(Long.parseLong(positionId))
                        .build())
                .build();
        // The signature is built from the platform name, which is also what getBaseUrlKey returns.
        String signValue = DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformName(),
                LibStrings.decrypt(new byte[]{}, new byte[]{}),
                LibStrings.decrypt(new byte[]{}, new byte[]{}));

        // context is not declared here, so it comes from BaseNetClient, set by the constructor
        // above.
        ProtobufRequest postRequest =
                (ProtobufRequest) ProtobufRequest.newBuilder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                        .setRequestMessage(request)
                        .setTag(signValue)
                        .setMethod(Request.Method.POST)
                        .setListener(resp -> {
                            // Converting the response to JSON text costs work, so it runs only
                            // when debug logging is on.
                            if (AppLog.isDebugEnabled()) {
                                AppLog.logInfo(LibStrings.decrypt(new byte[]{}, new byte[]{}),
                                        LibStrings.decrypt(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
                            }
                            result.onSuccess(resp);
                        })
                        .setErrorListener(error -> {
                            // The error message passed on may be null.
                            result.onFail(error.getMessage());
                        })
                        .build();

        postRequest.execute();
    }

    /**
     * JSON path: builds the body, logs the URL and body, posts through Volley, and rebuilds a Resp
     * from the JSON reply.
     */
    private final void requestBiddingViaJson(String sdkToken, String positionId, String configToken, String extra, ResultCallback6<KuaiShouS2SBiddingBean.Resp> result) {
        String postUrl = LibStrings.decrypt(new byte[]{}, new byte[]{});
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put(LibStrings.decrypt(new byte[]{}, new byte[]{}), configToken);
            jsonBody.put(LibStrings.decrypt(new byte[]{}, new byte[]{}), extra);
            jsonBody.put(LibStrings.decrypt(new byte[]{}, new byte[]{}), sdkToken);
            // The impression array holds one object with positionId as a string and a constant 1.
            JSONArray impInfoArray = new JSONArray();
            JSONObject impInfoObject = new JSONObject();
            impInfoObject.put(LibStrings.decrypt(new byte[]{}, new byte[]{}), positionId);
            impInfoObject.put(LibStrings.decrypt(new byte[]{}, new byte[]{}), 1);
            impInfoArray.put(0, impInfoObject);
            jsonBody.put(LibStrings.decrypt(new byte[]{}, new byte[]{}), impInfoArray);

            AppLog.logVerbose(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}));
            AppLog.logInfo(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}) + postUrl);
            AppLog.logInfo(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}) + jsonBody.toString());
            AppLog.logVerbose(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}));

            // Volley runs the listener or the error listener once per request; each of them ends
            // in exactly one callback.
            com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.POST, postUrl, jsonBody,
                    response -> {
                        AppLog.logVerbose(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}));
                        AppLog.logInfo(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}) + postUrl);
                        AppLog.logInfo(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}) + response.toString());
                        AppLog.logVerbose(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}));
                        try {
                            // Missing numeric fields default to -1 and missing text fields to an
                            // empty string, so a partial reply still builds a response.
                            long result1 = response.optLong(LibStrings.decrypt(new byte[]{}, new byte[]{}), -1);
                            String errorMsg = response.optString(LibStrings.decrypt(new byte[]{}, new byte[]{}), "");
                            long llsid = response.optLong(LibStrings.decrypt(new byte[]{}, new byte[]{}), -1);
                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksOriginResponseBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result1)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(llsid)
                                    .setEgid(response.optString(LibStrings.decrypt(new byte[]{}, new byte[]{}), ""))
                                    .setCookie(response.optString(LibStrings.decrypt(new byte[]{}, new byte[]{}), ""))
                                    .setImpAdInfo(response.optString(LibStrings.decrypt(new byte[]{}, new byte[]{}), ""))
                                    .setExtra(response.optString(LibStrings.decrypt(new byte[]{}, new byte[]{}), ""));
                            JSONArray adBidsArray = response.optJSONArray(LibStrings.decrypt(new byte[]{}, new byte[]{}));
                            // A missing or empty bid array leaves the response with no bids;
                            // entries that are not objects are skipped one by one.
                            if (adBidsArray != null && adBidsArray.length() > 0) {
                                int adBidLength = adBidsArray.length();
                                for (int i = 0; i < adBidLength; i++) {
                                    JSONObject adBidsObject = adBidsArray.optJSONObject(i);
                                    if (adBidsObject != null) {
                                        ksOriginResponseBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                                .setCreativeId(adBidsObject.optLong(LibStrings.decrypt(new byte[]{}, new byte[]{}), -1)) // 广告创意id
                                                .setEcpm(adBidsObject.optLong(LibStrings.decrypt(new byte[]{}, new byte[]{}), 0)) // eCPM
                                                .setBidEcpm(adBidsObject.optLong(LibStrings.decrypt(new byte[]{}, new byte[]{}), 0))
                                                .setWinNoticeUrl(adBidsObject.optString(LibStrings.decrypt(new byte[]{}, new byte[]{}), ""))
                                                .setLossNoticeUrl(adBidsObject.optString(LibStrings.decrypt(new byte[]{}, new byte[]{}), ""))
                                                .build());
                                    }
                                }
                            }

                            // The request id is llsid as text, so a reply without it gives "-1".
                            KuaiShouS2SBiddingBean.Resp response1 = KuaiShouS2SBiddingBean.Resp.newBuilder()
                                    .setRequestId(llsid + "")
                                    .setKsOriginResponse(ksOriginResponseBuilder.build())
                                    .build();
                            result.onSuccess(response1);
                        } catch (Exception e) {
                            result.onFail(e.getMessage());
                        }
                    },
                    error -> {
                        // Starts from a fixed message and replaces it with the error's own message
                        // when there is an error object; that message itself may be null.
                        String errorMsg = LibStrings.decrypt(new byte[]{}, new byte[]{});
                        if (error != null) {
                            errorMsg = error.getMessage();
                        }
                        AppLog.logVerbose(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}));
                        AppLog.logInfo(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}) + postUrl);
                        AppLog.logInfo(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                        AppLog.logVerbose(LibStrings.decrypt(new byte[]{}, new byte[]{}), LibStrings.decrypt(new byte[]{}, new byte[]{}));
                        result.onFail(errorMsg);
                    }
            );

            // Nothing is sent until the request is added to the shared queue; the JSON path does
            // not use ProtobufRequest or its signature tag.
            QueueProvider.getQueue(SdkCore.getAppContext()).add(request);

        } catch (Exception error) {
            result.onFail(error.getMessage());
        }
    }

    @Override
    public String getBaseUrl() {
        return LibStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBaseUrlKey() {
        return DeviceInfoJson.getPlatformName();
    }

    // Uses the JSON endpoint when the ad config enables it, otherwise the protobuf endpoint.
    public final void requestBidding(String token, String bidFloor, String sdkType, ResultCallback6<KuaiShouS2SBiddingBean.Resp> result) {
        if (ConfigManager.getInstance().isRandomized()) {
            String blockToken = ConfigManager.getInstance().getConfigToken();
            requestBiddingViaJson(token, bidFloor, blockToken, sdkType, result);
        } else {
            requestBiddingViaProtobuf(token, bidFloor, result);
        }
    }

    /**
     * Holder idiom: INSTANCE is built lazily on first access to this nested class.
     */
    public static class InstanceHolder {
        private static final KuaiShouBiddingSource INSTANCE = new KuaiShouBiddingSource();

        private InstanceHolder() {}

        public static KuaiShouBiddingSource getInstance() {
            return INSTANCE;
        }
    }
}
