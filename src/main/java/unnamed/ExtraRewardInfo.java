package unnamed;

/**
 * 激励视频的额外奖励事件 (SDK 回调额外奖励时交给 {@link ExtendedAdListener#onRewardEvent}).
 */
public class ExtraRewardInfo {
}
