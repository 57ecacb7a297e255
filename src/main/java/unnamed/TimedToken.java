package unnamed;

import android.text.TextUtils;

/**
 * 带创建时间的 Token 包装类，用于记录 Token 的生成时间
 */
public class TimedToken {
    private final String token;
    private final long createdAt;
    public final AdPositionConfig source;

    private TimedToken(AdPositionConfig source, long createdAt) {
        this.createdAt = createdAt;
        this.token = source.getId();
        this.source = source;
    }

    /**
     * 创建带时间戳的 Token
     *
     * @param source Token 来源，其 id 作为 Token 值
     * @return TimedToken 实例；source 为空或 id 为空时返回 null
     */
    public static TimedToken of(AdPositionConfig source) {
        if (source == null) {
            return null;
        }
        if (TextUtils.isEmpty(source.getId())) {
            return null;
        }
        return new TimedToken(source, System.currentTimeMillis());
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getToken() {
        return token;
    }
}
