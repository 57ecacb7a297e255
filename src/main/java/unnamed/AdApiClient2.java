package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待广告策略文档 ({@link PositionCacheStore#getRuntimeState()}) 的回调登记处: 策略文档到达时
 * ({@link PositionCacheStore#setRuntimeState}) 通知所有登记的回调。
 */
public class AdApiClient2 {

    /** 同时等待的回调上限, 达到时不再接受新的等待 */
    private static final int MAX_PENDING = 32;

    private static final AdApiClient2 INSTANCE = new AdApiClient2();

    private final List<ResultCallback9<Boolean>> pending = new ArrayList<>();

    private AdApiClient2() {
    }

    public static AdApiClient2 getInstance() {
        return INSTANCE;
    }

    /** 等待的回调已满 */
    public synchronized boolean isBusy() {
        return pending.size() >= MAX_PENDING;
    }

    public synchronized void addPending(ResultCallback9<Boolean> callback) {
        pending.add(callback);
    }

    public synchronized void removePending(ResultCallback9<Boolean> callback) {
        pending.remove(callback);
    }

    /** 策略文档已到达 (或被清空): 把结果交给所有等待的回调并清空登记 */
    public void notifyPending(boolean ready) {
        List<ResultCallback9<Boolean>> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(pending);
            pending.clear();
        }
        for (ResultCallback9<Boolean> callback : callbacks) {
            callback.accept(ready);
        }
    }
}
