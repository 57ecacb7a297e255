package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 竞价请求耗时的累计: 每次竞价结果回来时记下这次请求的耗时 (毫秒), 累计次数与总耗时.
 */
public final class AdCounter {
    private static final AtomicInteger count = new AtomicInteger();
    private static final AtomicLong totalMillis = new AtomicLong();

    private AdCounter() {
    }

    public static void record(long timeCost) {
        count.incrementAndGet();
        totalMillis.addAndGet(timeCost);
    }
}
