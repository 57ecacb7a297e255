/*
 * Indexes ad cache settings and per-ad load stamps in two static HashMaps shared by every method,
 * with no synchronization. refreshConfig rebuilds the settings index from an AdConfig4.
 * recordLoadTime stamps a loader with SystemClock.elapsedRealtime(). isCacheValid compares the
 * time since that stamp against the cache seconds that findCachedAd resolves from the loader's
 * source id and ad style. hasCachedAd runs the same lookup without logging. Until refreshConfig
 * has stored at least one group, every lookup returns null.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告缓存管理类
 */
public class AdCacheManager2 {
    private static final String LOG_TAG = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by the loader's ad id. Values are elapsedRealtime() readings, so intervals count time
     * since boot and are unaffected by wall-clock changes.
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();
    /**
     * The outer key is the group key, matched against the loader's source id as a string. The
     * inner key is the slot key, matched against the loader's ad style as a string.
     */
    private static final Map<String, Map<String, AdConfig4.AdSlot>> cacheMap = new HashMap<>();

    /**
     * 刷新缓存配置
     * @param config 配置
     */
    public static void refreshConfig(AdConfig4 config) {
        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Clearing comes first, so a null config or null groups leaves the index empty and every
        // later lookup returns null.
        cacheMap.clear();
        if (config != null && config.groups != null) {
            for (AdConfig4.AdGroup group : config.groups) {
                Map<String, AdConfig4.AdSlot> groupMap = new HashMap<>();

                // group.slots must be non-null here. If two slots share a key, the later slot
                // replaces the earlier one.
                for (AdConfig4.AdSlot slot : group.slots) {
                    groupMap.put(slot.key, slot);
                }

                AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + group.key);
                // A repeated group key replaces the map stored for the earlier group.
                cacheMap.put(group.key, groupMap);
            }

        }
    }

    /**
     * 检查缓存是否有效
     * @param loader 广告加载器
     * @return true=缓存有效，false=缓存失效
     */
    public static boolean isCacheValid(AdLoader loader) {
        // 没有记录过该 unitId 的加载时间时，视为缓存失效
        Long firstLoadTime = loadTimes.get(loader.getAdId());
        // With no recorded stamp, the cache is invalid whatever the configuration says.
        if (firstLoadTime == null) {
            AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCrypt.decode(new byte[]{}, new byte[]{}));
            return false;
        } else {
            // Passing true makes the lookup log why it found no setting, or which setting it
            // found.
            Integer cacheSec = findCachedAd(loader, true);
            // Casting to long before multiplying avoids int overflow. A missing setting yields 0
            // ms, which makes only an interval of 0 valid. Example: 30 seconds gives 30000 ms, so
            // a stamp taken 12000 ms ago is valid and one taken 31000 ms ago is not.
            long cacheMs = cacheSec != null ? (long) cacheSec * 1000L : 0L;
            long interval = SystemClock.elapsedRealtime() - firstLoadTime;
            // The bound is inclusive, so an interval equal to cacheMs still counts as valid.
            boolean isValid = interval <= cacheMs;
            AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + interval + StringCrypt.decode(new byte[]{}, new byte[]{}) + cacheMs + StringCrypt.decode(new byte[]{}, new byte[]{}) + isValid);
            return isValid;
        }
    }

    /**
     * 查找缓存广告
     * @param loader 广告加载器
     * @param isCacheCheck 是否输出日志
     * @return 广告缓存时间(秒)，没有对应配置时为 null
     */
    public static Integer findCachedAd(AdLoader loader, boolean isCacheCheck) {
        // If refreshConfig has not stored any group, the lookup stops here and returns null.
        if (isEmpty()) {
            if (isCacheCheck) {
                AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
            }

            return null;
        } else {
            // String.valueOf turns both values into text so they can match the string keys built
            // in refreshConfig.
            String groupKey = String.valueOf(loader.getSourceId());
            String styleName = String.valueOf(loader.getAdStyle());
            boolean isVideoNativeAd = loader.isVideoAd() || loader.isNativeAd();
            Map<String, AdConfig4.AdSlot> groupMap = cacheMap.get(groupKey);
            // A missing group and an empty group both end in null.
            if (groupMap != null && groupMap.size() != 0) {
                AdConfig4.AdSlot slot = groupMap.get(styleName);
                if (slot == null) {
                    if (isCacheCheck) {
                        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + groupKey + StringCrypt.decode(new byte[]{}, new byte[]{}) + styleName + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
                    }

                    return null;
                } else if (!slot.enabled && isVideoNativeAd) {
                    if (isCacheCheck) {
                        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + groupKey + StringCrypt.decode(new byte[]{}, new byte[]{}) + styleName + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
                    }

                    return null;
                } else {
                    if (isCacheCheck) {
                        AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + groupKey + StringCrypt.decode(new byte[]{}, new byte[]{}) + styleName + StringCrypt.decode(new byte[]{}, new byte[]{}) + slot.cacheSeconds + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
                    }

                    return slot.cacheSeconds;
                }
            } else {
                if (isCacheCheck) {
                    AppLog.logDebug(LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + groupKey + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
                }

                return null;
            }
        }
    }

    /**
     * 是否还没有任何缓存配置
     */
    private static boolean isEmpty() {
        return cacheMap.size() == 0;
    }

    /**
     * 判断该广告加载器是否有对应的缓存配置
     * @return true=有缓存配置
     */
    public static boolean hasCachedAd(AdLoader loader) {
        // True only means a setting resolves. It says nothing about whether a load stamp exists or
        // is still fresh.
        return findCachedAd(loader, false) != null;
    }

    /**
     * 记录广告加载器的加载时间
     * @param loader 广告加载器
     */
    public static void recordLoadTime(AdLoader loader) {
        // 以 unitId 为 key
        String unitId = loader.getAdId();
        // A later call for the same ad id overwrites the stamp, restarting the validity window.
        loadTimes.put(unitId, SystemClock.elapsedRealtime());
    }
}
