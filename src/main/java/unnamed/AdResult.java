package unnamed;

/**
 * 缓存池中可用于某广告位的广告: 广告位, 得分 (价格) 与剩余有效时间 (毫秒); 由 AdRequestManager 回调给请求方.
 */
public class AdResult {
    public final String positionId;
    public final double score;
    public final long remainingTime;

    public AdResult(String positionId, double score, long remainingTime) {
        this.positionId = positionId;
        this.score = score;
        this.remainingTime = remainingTime;
    }
}
