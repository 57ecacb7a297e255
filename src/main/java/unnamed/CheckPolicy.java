package unnamed;

/**
 * 电池优化检查的策略: 两次提示之间至少隔多久, 最多提示几次
 */
public class CheckPolicy {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final long minInterval;
    private final int maxTimes;

    public CheckPolicy(long minInterval, int maxTimes) {
        this.minInterval = minInterval;
        this.maxTimes = maxTimes;
    }

    public static CheckPolicy getDefault() {
        return new CheckPolicy(DAY_MILLIS, 3);
    }

    /**
     * 已提示 times 次、上次在 lastTime 时, now 这一刻能否再提示
     */
    public boolean allows(int times, long lastTime, long now) {
        return times < maxTimes && now - lastTime >= minInterval;
    }
}
