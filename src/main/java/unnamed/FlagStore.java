package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 持久化的开关标记
 */
public class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    private static final String STORE_ID = "flag_store";
    private static final String KEY_FLAG_ONE = "flag_one";

    private FlagStore() {
    }

    public void setFlagOne(boolean value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(STORE_ID);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_ONE, value);
    }
}
