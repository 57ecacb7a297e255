package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 按序号记的计数器, 供宿主展示 (updateCounter 记一次, getCounterText 取数)
 */
public class CounterStore {
    private static final String STORE_ID = "counter_store";
    private static final String KEY_PREFIX = "counter_";

    private static MMKV store() {
        return MmkvProvider.getInstance().getMmkv(STORE_ID);
    }

    public static void increase(int index) {
        String key = KEY_PREFIX + index;
        store().putInt(key, store().getInt(key, 0) + 1);
    }

    public static String getLabel(int index) {
        return String.valueOf(store().getInt(KEY_PREFIX + index, 0));
    }

    public static void reset() {
        store().clearAll();
    }
}
