package unnamed;

/**
 * 全屏视频广告的展示状态: 与激励视频相同的展示状态 ({@link RewardVideoStatus})
 */
public class FullVideoStatus extends RewardVideoStatus {
}
