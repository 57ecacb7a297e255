package unnamed;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 提供按 id 打开的 MMKV 存储, 首次使用时初始化 MMKV
 */
public class MmkvProvider {
    private static final MmkvProvider INSTANCE = new MmkvProvider();

    private final Map<String, MMKV> stores = new LinkedHashMap<>();
    private boolean initialized;

    private MmkvProvider() {
    }

    public static MmkvProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        MMKV.initialize(Utils.getApp());
        initialized = true;
    }

    public synchronized MMKV getMmkv(String id) {
        init();
        MMKV mmkv = stores.get(id);
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(id);
            stores.put(id, mmkv);
        }
        return mmkv;
    }

    public MMKV getStore(String id) {
        return getMmkv(id);
    }

    public MMKV openMmkv(String id) {
        return getMmkv(id);
    }

    public MMKV getMmkvById(String id) {
        return getMmkv(id);
    }

    /**
     * 清空打开过的所有存储
     */
    public synchronized void clearAll() {
        for (MMKV mmkv : stores.values()) {
            mmkv.clearAll();
        }
    }
}
