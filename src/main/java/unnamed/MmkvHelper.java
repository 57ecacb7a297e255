package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 按 key 获取 MMKV 实例
 */
public class MmkvHelper {
    public static MMKV getMmkv(String key) {
        return MmkvProvider.getInstance().getMmkv(key);
    }
}
