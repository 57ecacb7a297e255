package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 算法策略所需的用户操作计数: 每次有页面回到前台 (onResume) 记一次, 广告配置请求与全局配置请求把计数带给服务端.
 */
public final class AlgStrategyManager {
    private static final AlgStrategyManager INSTANCE = new AlgStrategyManager();

    private final AtomicLong operationCount = new AtomicLong();

    private AlgStrategyManager() {
    }

    public static AlgStrategyManager getInstance() {
        return INSTANCE;
    }

    /** 页面回到前台, 记一次操作 */
    public void onResume() {
        operationCount.incrementAndGet();
    }

    public long getOperationCount() {
        return operationCount.get();
    }

    /** 算法策略的广告位配置已下发: 它所依据的操作计数已用过, 从零重新计数 */
    public void executeStrategy() {
        operationCount.set(0);
    }
}
