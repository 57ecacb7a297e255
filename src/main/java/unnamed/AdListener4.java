package unnamed;

/**
 * 广告事件监听器
 */
public interface AdListener4 {
    /**
     * 广告加载成功回调
     */
    void onAdLoaded();
    /**
     * 广告加载失败回调
     * @param msg 失败原因描述
     */
    void onAdFailed(String msg);
    /**
     * 广告曝光回调
     */
    void onAdShown();
    /**
     * 广告点击回调
     */
    void onAdClicked();
    /**
     * 广告关闭回调
     */
    void onAdClosed();
    /**
     * 广告视频播放回调
     */
    void onAdVideoPlayed();
    /**
     * 广告跳过回调
     */
    void onSkippedVideo();
    /**
     * 广告视频播放结束回调
     */
    void onAdVideoEnded();
    
    /**
     * 激励视频奖励回调
     */
    void onAdRewarded();
    
    /**
     * 广告超时处理回调
     */
    void onAdTimeout();

    // load controller (s5x1)
    /**
     * 加载完成的广告在请求 (requestKey) 中胜出, 已交回其控制器的缓存
     */
    default void winEcpm(String requestKey) {
    }
}
