/*
 * Static helpers over one MMKV instance, fetched through MmkvHelper with a decoded instance ID.
 * They store a primary text, a text with its save time, a second text with its own save time, and
 * a standalone long. Each method fetches the store again through getStore. Reads return an empty
 * string or 0 when the key is absent.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvCache {
    private final static String instanceId = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final static String textKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final static String timeKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final static String longKey=StringCrypt.decrypt(
    		new byte[] {},
    		new byte[] {}
    );
    private final static String secondTextKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final static String secondTimeKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final static String primaryTextKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * 记录数据
     */
    public static void savePrimaryText(String adId) {
        MMKV mmkv = getStore();
        // Unlike the other two texts, no timestamp is written here.
        mmkv.encode(primaryTextKey, adId);
    }

    /**
     * 记录数据与时间
     */
    public static void saveTextWithTime(String text) {
        MMKV mmkv = getStore();
        mmkv.encode(textKey, text);
        // Wall-clock milliseconds, read back by getTime; 0 there means this method has never run.
        mmkv.encode(timeKey, System.currentTimeMillis());
    }

    public static String getText() {
        MMKV mmkv = getStore();
        return mmkv.getString(textKey, "");
    }

    /**
     * 获取数据设置时间
     */
    public static long getTime() {
        MMKV mmkv = getStore();
        return mmkv.getLong(timeKey, 0);
    }

    public static String getSecondText() {
        MMKV mmkv = getStore();
        return mmkv.getString(secondTextKey, "");
    }

    public static String getPrimaryText() {
        MMKV mmkv = getStore();
        return mmkv.getString(primaryTextKey, "");
    }

    /**
     * 记录数据和时间
     */
    public static void saveSecondText(String adId) {
        MMKV mmkv = getStore();
        mmkv.encode(secondTextKey, adId);
        // This time is kept under its own key, so it never overwrites the time written by
        // saveTextWithTime.
        mmkv.encode(secondTimeKey, System.currentTimeMillis());
    }

    /**
     * 获取数据设置时间
     */
    public static long getSecondTime() {
        MMKV mmkv = getStore();
        return mmkv.getLong(secondTimeKey, 0);
    }

    public static MMKV getStore() {
        return MmkvHelper.getMmkv(instanceId);
    }
    public static void saveLong(long time) {
    	MMKV mmkv = getStore();
    	// Kept apart from both timestamps; getLong2 reads it back with a default of 0.
    	mmkv.encode(longKey,  time);
	}
    
    public static long getLong2() {
    	return getStore().getLong(longKey, 0l);
    }
}
