package unnamed;

/**
 * 带错误详情与激励事件的广告监听器: 加载器在监听器实现了它时回调这些方法, 否则只回调 {@link AdListener4} 的方法.
 */
public interface ExtendedAdListener extends AdListener4 {
    /**
     * 加载/展示出错, 带错误码与信息
     */
    void onAdError(AdEvent error);

    /**
     * 展示失败的错误详情
     */
    void onEvent(AdEvent error);

    /**
     * 激励发放失败
     */
    void onRewardError(AdEvent error);

    /**
     * 激励视频的额外奖励
     */
    void onRewardEvent(ExtraRewardInfo info);
}
