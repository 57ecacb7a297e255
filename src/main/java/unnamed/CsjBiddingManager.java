package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

/**
 * 穿山甲服务端竞价请求: 把 SDK 的竞价 token 与广告位发往竞价服务 (protobuf), 结果交给调用方的回调.
 */
public class CsjBiddingManager extends BaseNetClient {

    public static CsjBiddingManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private CsjBiddingManager() {
        super(SdkCore.getAppContext());
    }

    @Override
    public String getBaseUrl() {
        return null;
    }

    public void requestBid(String token, String appId, String positionId, String extraInfo, ResultCallback6<CSJS2SBiddingBean.Resp> callback) {
        CSJS2SBiddingBean.Req request = CSJS2SBiddingBean.Req.newBuilder()
                .setToken(ProtoValues.wrap(token))
                .addAdsLots(ProtoValues.wrap(positionId))
                .build();
        ProtobufRequest<CSJS2SBiddingBean.Resp> postRequest =
                (ProtobufRequest<CSJS2SBiddingBean.Resp>) ProtobufRequest.newBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                        .setRequestMessage(request)
                        .setTag(DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformName(), StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{})))
                        .setMethod(Request.Method.POST)
                        .setListener(resp -> {
                            if (AppLog.isDebugEnabled()) {
                                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
                            }
                            callback.onSuccess(resp);
                        })
                        .setErrorListener(error -> callback.onFail(error.getMessage()))
                        .build();
        postRequest.execute();
    }

    private static class InstanceHolder {
        private static final CsjBiddingManager INSTANCE = new CsjBiddingManager();
    }
}
