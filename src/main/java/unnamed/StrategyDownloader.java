package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

/**
 * 自动策略配置的下载接口: 以 protobuf 请求拉取 {@link AdAutoStrategyProto.AdAutoStrategyResponse},
 * 经 {@link AdStrategyConverter#convertResponse} 转换后交给调用方.
 */
public class StrategyDownloader extends BaseNetClient {

    private StrategyDownloader() {
        super(SdkCore.getAppContext());
    }

    public static StrategyDownloader getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final StrategyDownloader instance = new StrategyDownloader();
    }

    @Override
    public String getBaseUrl() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildSecureUrl(String path) {
        return DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformName(), getBaseUrl(), path);
    }

    public void requestConfig(RequestCallbacks.ResponseListener<Document> listener, RequestCallbacks.ErrorListener errorListener) {
        String url = buildSecureUrl(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.newBuilder(SdkCore.getAppContext(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setTag(url)
                .setMethod(METHOD_POST)
                .setListener(resp -> {
                    if (listener != null) {
                        listener.onResponse(AdStrategyConverter.convertResponse(resp));
                    }
                })
                .setErrorListener(errorListener)
                .setCallback(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build();
        request.execute();
    }
}
