/*
 * Keeps ad show counters in three records that are loaded lazily from PositionCacheStore and saved
 * back after each update. The records hold type counts, source counts and position counts. Each
 * private getter first compares the record's creationTime with now through TimeUtils2.isSameWindow
 * and swaps in empty windowed maps once the window has passed, so every public read and write sees
 * current counts. recordLoad and recordDayEvent increment counts, and the get methods read them,
 * returning 0 for any key not yet counted.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.componentprovider.ad.IShowCounter;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

public class AdCountTracker implements IShowCounter {

    /**
     * 广告统计缓存
     */
    private PositionCacheStore.TypeCounts fullCounters;
    /**
     * Loaded on first use by getHourCounters. Its sourceShowCounts map is replaced with an empty
     * one whenever the saved window has passed.
     */
    private PositionCacheStore.SourceCounts hourCounters;
    /**
     * Starts null and is loaded on first use by getDayCounters, which also supplies an empty
     * positionShowCounts map if the stored record has none.
     */
    private PositionCacheStore.AdPositionCounts dayCounters = null;


    private PositionCacheStore.SourceCounts getHourCounters() {
        if (hourCounters == null) {
            hourCounters = PositionCacheStore.getSourceShowCounts();
        }
        long lastSaveTime = hourCounters.creationTime;
        // 超出统计周期时清空计数
        if (!TimeUtils2.isSameWindow(System.currentTimeMillis(), lastSaveTime)) {
            // Setting creationTime to now starts a new window. The old map is replaced rather than
            // cleared, and the reset reaches storage only on the next save.
            hourCounters.creationTime = System.currentTimeMillis();
            hourCounters.sourceShowCounts = new ConcurrentHashMap<>();
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hourCounters;
    }

    private @NonNull ConcurrentHashMap<String, Integer> getDayCounters() {
        if (dayCounters == null) {
            dayCounters = PositionCacheStore.getAdPositionCounts();
        }
        long lastSaveTime = dayCounters.creationTime;
        if (!TimeUtils2.isSameWindow(System.currentTimeMillis(), lastSaveTime)) {
            dayCounters.creationTime = System.currentTimeMillis();
            dayCounters.positionShowCounts = new ConcurrentHashMap<>();
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A stored record may come back without a map, so one is created here even when the window
        // has not rolled over, which keeps the @NonNull return true.
        if (dayCounters.positionShowCounts == null) {
            dayCounters.positionShowCounts = new ConcurrentHashMap<>();
        }
        return dayCounters.positionShowCounts;
    }

    private PositionCacheStore.TypeCounts getFullCounters() {
        if (fullCounters == null) {
            fullCounters = PositionCacheStore.getTypeShowCounts();
        }
        long lastSaveTime = fullCounters.creationTime;
        if (!TimeUtils2.isSameWindow(System.currentTimeMillis(), lastSaveTime)) {
            fullCounters.creationTime = System.currentTimeMillis();
            // totalTypeCounts is not replaced here, so it keeps its counts across windows.
            fullCounters.todayTypeCounts = new ConcurrentHashMap<>();
            fullCounters.todayTypeCountsExcludeBingomobi = new ConcurrentHashMap<>();
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fullCounters;
    }


    private AdCountTracker() {
        // 私有构造方法
    }

    /**
     * INSTANCE is built when this holder class is first initialised, which the JVM does once, on
     * the first getInstance call.
     */
    public static class SingletonHolder {
        private static final AdCountTracker INSTANCE = new AdCountTracker();

        private SingletonHolder() {
        }

        public static AdCountTracker getInstance() {
            return INSTANCE;
        }
    }

    public static AdCountTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 获取当前类型的显示次数（排除特定来源）
     */
    public int getHourCount(int type) {
        // Reads the windowed type map that skips one decoded source key, so loads from that source
        // never raise this count.
        final ConcurrentHashMap<Integer, Integer> map = getFullCounters().todayTypeCountsExcludeBingomobi;
        if (map.isEmpty() || !map.containsKey(type)) {
            return 0;
        }
        Integer integer = map.get(type);
        return integer != null ? integer : 0;
    }

    /**
     * 获取当前广告来源的显示次数
     */
    public int getHourCountByKey(final String key) {
        // Keys are the sourceKey strings stored by recordLoad. A key not recorded in the current
        // window gives 0.
        final ConcurrentHashMap<String, Integer> map = getHourCounters().sourceShowCounts;
        if (map.isEmpty() || !map.containsKey(key)) {
            return 0;
        }
        final Integer integer = map.get(key);
        return integer != null ? integer : 0;
    }

    /**
     * 记录一次加载：按广告类型和广告来源分别累加计数
     */
    public void recordLoad(final AdLoader adLoader) {
        // Type counts are updated and saved first. Source counts follow only when the loader has a
        // source.
        final int adType = adLoader.getAdType();
        final PositionCacheStore.TypeCounts counters = getFullCounters();
        final ConcurrentHashMap<Integer, Integer> todayMap = counters.todayTypeCounts;
        final ConcurrentHashMap<Integer, Integer> todayMapExclude = counters.todayTypeCountsExcludeBingomobi;

        // 类型计数(全部)
        int todayNew = 1;
        // Example: with todayMap holding {3:4} and adType 3, todayNew becomes 5. An absent type
        // starts at 1.
        if (!todayMap.isEmpty() && todayMap.containsKey(adType)) {
            Integer old = todayMap.get(adType);
            if (old != null) todayNew = old + 1;
        }
        todayMap.put(adType, todayNew);

        // 类型计数(排除特定来源)
        if (adLoader.getAdSource() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getAdSource()
                .getSourceKey())) {
            // Reached when the loader has no source or its sourceKey differs from the decoded
            // excluded key, so loads without a source still count here.
            int todayExcludeNew = 1;
            if (!todayMapExclude.isEmpty() && todayMapExclude.containsKey(adType)) {
                Integer val = todayMapExclude.get(adType);
                if (val != null) todayExcludeNew = val + 1;
            }
            todayMapExclude.put(adType, todayExcludeNew);
        }

        // 类型累计计数(全部)
        final ConcurrentHashMap<Integer, Integer> weakMap = counters.totalTypeCounts;
        int weakNew = 1;
        if (!weakMap.isEmpty() && weakMap.containsKey(adType)) {
            Integer old = weakMap.get(adType);
            if (old != null) weakNew = old + 1;
        }
        weakMap.put(adType, weakNew);

        AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayNew);
        AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + weakNew);
        // Saves the whole type record, including any window reset that getFullCounters made above.
        PositionCacheStore.saveTypeShowCounts(counters);

        final AdRequestInfo adSource = adLoader.getAdSource();
        // Without a source there is no key to count, so neither the per-source count nor the
        // shared-key count changes.
        if (adSource != null) {
            final String sourceKey = adSource.getSourceKey();
            final PositionCacheStore.SourceCounts sourceCounters = getHourCounters();
            final ConcurrentHashMap<String, Integer> sourceMap = sourceCounters.sourceShowCounts;
            int sourceNew = 1;
            int defaultNew = 1;
            // Both keys are looked up separately, and an empty map or an absent key leaves a count
            // at 1. Example: with sourceKey k at 2 and the decoded shared key at 7, sourceNew
            // becomes 3 and defaultNew becomes 8.
            if (!sourceMap.isEmpty()) {
                if (sourceMap.containsKey(sourceKey)) {
                    Integer old = sourceMap.get(sourceKey);
                    if (old != null) sourceNew = old + 1;
                }
                if (sourceMap.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer old = sourceMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (old != null) defaultNew = old + 1;
                }
            }
            // The decoded key is raised once per load that has a source, so it counts all sources
            // together, and getDefaultHourCount reads it.
            sourceMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultNew);

            sourceMap.put(sourceKey, sourceNew);
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultNew);
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceNew);
            PositionCacheStore.saveSourceShowCounts(sourceCounters);
        }
    }

    /**
     * 按位置统计次数
     *
     * @param positionKey 广告位
     */
    public void recordDayEvent(final String positionKey) {
        // A null position is ignored: nothing is counted or saved.
        if (null == positionKey)
            return;
        final ConcurrentHashMap<String, Integer> map = getDayCounters();
        int current = 1;
        if (!map.isEmpty() && map.containsKey(positionKey)) {
            Integer old = map.get(positionKey);
            if (old != null) {
                current = old + 1;
            }
        }
        map.put(positionKey, current);
        AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + current);
        // Saves the record object, not just its map. getDayCounters has already made dayCounters
        // non-null.
        PositionCacheStore.saveAdPositionCounts(dayCounters);
    }

    public int getDefaultHourCount() {
        return getHourCountByKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取当前类型的显示次数（全部来源）
     *
     * @param type 广告类型
     * @return 显示次数
     */
    public int getFullCount(int type) {
        // Unlike getHourCount, this reads the windowed map that includes every source.
        final ConcurrentHashMap<Integer, Integer> map = getFullCounters().todayTypeCounts;
        if (!map.isEmpty() && map.containsKey(type)) {
            Integer integer = map.get(type);
            if (integer != null) {
                return integer;
            }
        }
        return 0;
    }

    public String dumpDayCounts() {
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> map = getDayCounters();
        // Each entry is written as key, decoded separator, value and two newlines. Null values are
        // skipped, and an empty map yields an empty string.
        for (String key : ((AbstractMap<String, Integer>) map).keySet()) {
            Integer v = map.get(key);
            if (v != null) {
                sb.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(v).append("\n").append("\n");
            }
        }
        return sb.toString();
    }

    /** the splash positions are capped by their shows of the day ({@link #recordDayEvent}) */
    @Override
    public int getShowCount(String id) {
        // Ids are counted by recordDayEvent, so this returns that position's count in the current
        // window.
        return getDayCountByKey(id);
    }

    public int getDayCountByKey(String key) {
        ConcurrentHashMap<String, Integer> dayCounters = getDayCounters();

        int result = 0;
        if (!dayCounters.isEmpty() && dayCounters.containsKey(key)) {
            final Integer integer = dayCounters.get(key);
            if (integer != null) result = integer;
        }

        return result;
    }

    /**
     * 获取当前类型的累计显示次数
     *
     * @param type 广告类型
     * @return 累计显示次数
     */
    public int getWeekCount(int type) {
        // Reads totalTypeCounts, which the window check never resets, so the count spans all
        // windows of the stored record.
        final ConcurrentHashMap<Integer, Integer> map = getFullCounters().totalTypeCounts;
        if (!map.isEmpty() && map.containsKey(type)) {
            Integer cnt = map.get(type);
            return cnt != null ? cnt : 0;
        }
        return 0;
    }
}
