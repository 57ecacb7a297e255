package unnamed;

import org.json.JSONObject;

/**
 * 广告服务模块: 通过 ModuleRegistry 取得, 供 {@link SdkCore} 加载/拉取广告并查询加载状态.
 */
public interface AdService extends AdCallbackBase {

    /**
     * 广告请求结果: 是否成功, 结果码, 消息与附带数据
     */
    interface AdCallback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }

    boolean isLoaded();

    long getLastLoadTime();

    String getSessionId();

    void loadAd(String adId, String scene, AdCallback callback);

    void fetchAd(String adKey, AdCallback callback);
}
