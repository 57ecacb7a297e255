/*
 * Keeps a long from a named preference store, with an in-memory copy. setValue writes to both.
 * getValue may reread the store, and getExpiryMs reports the fixed 30000 ms window.
 */
package unnamed;

public class TimedLongCache {
    // 设置有效期为30秒
    private static final int EXPIRY_MS = 30000;
    private final PreferenceStore3 store;
    private long cachedValue = 0;

    public TimedLongCache() {
        store = new PreferenceStore3(SdkCore.getAppContext(),
            StringCrypt.decrypt(new byte[0], new byte[0]));
    }

    public long getValue() {
        // 如果超过有效期，则更新缓存
        if (System.currentTimeMillis() - cachedValue > EXPIRY_MS) {
            cachedValue = store.getLong(
                StringCrypt.decrypt(new byte[0], new byte[0]));
        }
        return cachedValue;
    }

    public void setValue(long value) {
        // The store is written first, and then the in-memory copy is set to the same value.
        store.setLong(
            StringCrypt.decrypt(new byte[0], new byte[0]),
            value);
        cachedValue = value;
    }

    public long getExpiryMs() {
        // 获取缓存的有效期
        return EXPIRY_MS;
    }
}
