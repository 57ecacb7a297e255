/*
 * Keeps a running count and revenue total for ad loads and saves it in MMKV so it survives
 * restarts. recordLoad reads a loader's source name and eCPM, and dispatchEcpm turns the double
 * into a BigDecimal. recordRevenue then works under a write lock: it resets the counters when the
 * formatted date changes, adds the revenue, derives a value of one tenth of the total, reports
 * that value to the callback when it changed, and writes a JSON snapshot. The single instance,
 * reached through getInstance, restores that snapshot when it is built.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueStats implements ImpressionListener {

    private static final String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private static final String totalKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private static final String dateKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private static final String snapshotKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Guards showCount, totalRevenue, lastEcpm, lastUpdate and the shared dateFormat, since
     * SimpleDateFormat is not thread-safe; recordRevenue holds the write lock for its whole body.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());

    private final MMKV storage;
    private int showCount = 0;
    /**
     * Sum of all revenue recorded since the last reset; never null after the constructor, which
     * falls back to zero.
     */
    private BigDecimal totalRevenue;
    /**
     * Derived value from the previous recordRevenue call, compared against the new one to decide
     * whether to notify.
     */
    private BigDecimal lastEcpm;
    /**
     * Current time formatted with dateFormat at the last record; isSameDay compares against it to
     * trigger a reset.
     */
    private String lastUpdate;

    public interface EcpmCallback {
        void onEcpmComputed(BigDecimal revenue);
    }

    public static AdRevenueStats getInstance() {
        // Holder's static initializer builds the instance on first use, and class initialization
        // runs once even under concurrent calls.
        return Holder.get();
    }

    public BigDecimal getLastEcpm() {
        return lastEcpm;
    }

    @Override
    public void recordLoad(AdLoader loader, Callback callback) {
        // A null loader is ignored and the callback is never invoked.
        if (loader == null) return;
        String request = loader.getSourceName();
        double revenue = loader.getEcpm();
        recordAdRevenue(request, revenue, callback);
    }

    @Override
    public void increment(Callback callback) {
    }

    /**
     * 获取优先级
     * @return 优先级
     */
    @Override
    public int getPriority() {
        return 10;
    }

    private void recordAdRevenue(String origin, double revenue, Callback callback) {
        // The callback runs synchronously inside dispatchEcpm, so recording finishes before
        // recordAdRevenue returns.
        dispatchEcpm(revenue, ecpm -> {
            recordRevenue(origin, callback, ecpm);
        });
    }

    /**
     * 把原始 revenue 转为 BigDecimal 后回调
     * @param revenue 原始 revenue
     * @param callback 接收转换结果的回调
     */
    public void dispatchEcpm(double revenue, EcpmCallback callback) {
        // valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its binary
        // expansion; NaN or infinity throws NumberFormatException.
        BigDecimal roundRevenue = BigDecimal.valueOf(revenue);
        callback.onEcpmComputed(roundRevenue);
    }

    private void recordRevenue(String origin, Callback callback, BigDecimal revenue) {
        lock.writeLock().lock();
        try {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + origin);
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + revenue);
            // A null or empty lastUpdate also counts as a new period, so the first record after a
            // fresh install starts from zero.
            if (!isSameDay(lastUpdate)) {
                // 跨天，重置次数和收益统计
                showCount = 0;
                totalRevenue = new BigDecimal(0);
                lastEcpm = new BigDecimal(0);
            }
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + showCount);
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            showCount += 1;
            totalRevenue = totalRevenue.add(revenue);
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + showCount);
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            // 1000 / 10 is the integer 100, so this is total × 100 / 1000, that is total / 10,
            // kept to 3 decimals and rounded away from zero; e.g. a total of 12.345 gives 1234.500
            // / 1000 = 1.2345, which rounds up to 1.235.
            BigDecimal ecpm = totalRevenue.multiply(BigDecimal.valueOf(1000 / 10)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ecpm.toString());
            if (isToday()) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // compareTo ignores scale, so 1.2 and 1.200 count as unchanged and no callback
                // fires.
                if (ecpm.compareTo(lastEcpm) != 0) {
                    AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        callback.onResult(ecpm.toString());
                    }
                }
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // Updated whether or not the callback fired, so the next call compares against this
            // value.
            lastEcpm = ecpm;
            lastUpdate = dateFormat.format(System.currentTimeMillis());
            // 收益显示计算完成，更新缓存数据
            String snapshot = RevenueSnapshot.toJsonString(showCount, totalRevenue.toString(), lastEcpm.toString(), lastUpdate);
            // Written after every record so a restart resumes the same count, total, last value
            // and date string.
            storage.putString(snapshotKey, snapshot);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private boolean isSameDay(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) return false;
        String days = dateFormat.format(System.currentTimeMillis());
        return dateTime.equals(days);
    }

    private boolean isToday() {
        // With nothing stored, the first call writes the current formatted date and returns true;
        // later calls compare against that stored string.
        String cacheDate = storage.getString(dateKey, null);
        if (TextUtils.isEmpty(cacheDate)) {
            // 缓存数据为空
            cacheDate = dateFormat.format(System.currentTimeMillis());
            storage.putString(dateKey, cacheDate);
            return true;
        }
        return cacheDate.equals(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * JSON shape of the persisted state; the constructor reads each field back into the member it
     * was filled from, so accumulativeEcpm holds the total, accumulativeArpu the last derived
     * value and cacheDayARPU the date string.
     */
    public static class RevenueSnapshot {

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "cacheDayARPU")
        public String dayArpu;

        private RevenueSnapshot() {}

        /**
         * 序列化为 JSON 字符串
         * @param currentAdShowCount ad show count
         * @param accumulativeEcpm ecpm
         * @param accumulativeArpu arpu
         * @param dayArpu cache day arpu
         */
        public static String toJsonString(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu, String dayArpu) {
            RevenueSnapshot snapshot = new RevenueSnapshot();
            snapshot.currentAdShowCount = currentAdShowCount;
            snapshot.accumulativeEcpm = accumulativeEcpm;
            snapshot.accumulativeArpu = accumulativeArpu;
            snapshot.dayArpu = dayArpu;
            return JSON.toJSONString(snapshot);
        }
    }

    public static class Holder {

        private final static AdRevenueStats instance;

        static {
            instance = new AdRevenueStats();
        }

        private Holder() {}

        public static AdRevenueStats get() {
            return instance;
        }
    }

    private AdRevenueStats() {
        this.storage = MmkvHelper.getMmkv(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String snapshot = storage.getString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(snapshot)) {
            // A JSON null parses to null, leaving the fields to the zero defaults below.
            RevenueSnapshot cachedData = JSON.parseObject(snapshot, RevenueSnapshot.class);
            if (cachedData != null) {
                this.showCount = cachedData.currentAdShowCount;
                this.totalRevenue = new BigDecimal(cachedData.accumulativeEcpm);
                this.lastEcpm = new BigDecimal(cachedData.accumulativeArpu);
                this.lastUpdate = cachedData.dayArpu;
            }
        }
        // Covers a missing snapshot, an empty string and a null parse result, so recordRevenue
        // never sees a null totalRevenue or lastEcpm.
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }
}
