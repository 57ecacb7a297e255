/*
 * Wraps an AdLoader together with the time it was loaded, so that loaders can be sorted and
 * checked for expiry. The constructor copies that timestamp into the loader. wrap takes the
 * timestamp from SystemClock.elapsedRealtime, and ages are measured against the same clock.
 * compareTo orders loaders of a shared category by ecpm. Otherwise it puts ready loaders (status
 * 0) by ecpm, and orders loaders that are not ready by status and then by priority. isExpired
 * chooses a cache lifetime in minutes, which can come from PositionCacheStore when ConfigManager
 * turns the override on. The loader's controller can then let the loader's own lifetime apply
 * instead.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 包装 AdLoader 及其加载时间，用于排序和过期判断。
 */
public class AdLoaderItem implements Comparable<AdLoaderItem> {
    public final AdLoader loader;
    /**
     * Starts false and changes only through setRequesting; nothing in this class reads it except
     * isRequesting.
     */
    private boolean requesting;
    /**
     * Timestamp on the elapsedRealtime scale that every age calculation here subtracts from;
     * isLoaderExpired fills it with the loader's stored cache time instead.
     */
    private final long loadTime;
    private final String tag;

    private AdLoaderItem(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        // Writes the timestamp back into the loader, so wrapping a loader again replaces its load
        // time, including in isLoaderExpired.
        loader.setLoadTime(loadTime);
        requesting = false;
        tag = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName();
    }

    /**
     * Only status 0 counts as ready, and a null loader is never ready.
     */
    private boolean isLoaderReady(AdLoader lo) {
        return lo != null && lo.getStatus() == 0;
    }

    public static AdLoaderItem wrap(AdLoader loader) {
        return wrapAt(loader, SystemClock.elapsedRealtime());
    }

    /**
     * Returns false for a null loader or a cache time of 0. Otherwise it builds a throwaway item
     * stamped at the loader's cache time and returns that item's isExpired result.
     */
    public static boolean isLoaderExpired(AdLoader loader) {
        return loader != null && loader.getCacheTime() != 0
                && wrapAt(loader, loader.getCacheTime()).isExpired();
    }

    public static AdLoaderItem wrapAt(AdLoader loader, long time) {
        return new AdLoaderItem(loader, time);
    }

    public void setRequesting(boolean request) {
        requesting = request;
    }

    /**
     * 获取剩余有效时间（毫秒）
     */
    public long getRemainingTime() {
        // Example: cacheMinutes 30 gives 1,800,000 ms; loaded 1,000,000 ms ago leaves 800,000. The
        // result is clamped at 0, and it always uses the loader's own cacheMinutes, never the
        // override.
        long elapsed = SystemClock.elapsedRealtime() - loadTime;
        long validDuration = loader.getCacheMinutes() * 60L * 1000L;
        return Math.max(0, validDuration - elapsed);
    }

    @Override
    public int compareTo(AdLoaderItem item) {
        AdLoader self = this.loader;
        AdLoader other = item.loader;
        // The same loader instance compares as equal before any other rule is applied.
        if (self == other) {
            return 0;
        }

        // When both loaders pass the same one of the three type checks, readiness is ignored. The
        // higher ecpm sorts first, and on equal ecpm the item with the earlier or equal load time
        // sorts first.
        boolean shouldRespectFullscreenCacheHint =
                (self.isSecondaryType() && other.isSecondaryType())
                        || (self.isTertiaryType() && other.isTertiaryType())
                        || (self.isQuaternaryType() && other.isQuaternaryType());
        if (shouldRespectFullscreenCacheHint) {
            if (self.getEcpm() > other.getEcpm()) {
                return -1;
            }
            if (self.getEcpm() < other.getEcpm()) {
                return 1;
            }
            return this.loadTime <= item.getLoadTime() ? -1 : 1;
        }

        boolean selfReady = isLoaderReady(self);
        boolean otherReady = isLoaderReady(other);
        // Neither loader is ready, so the lower status sorts first, then the lower priority, then
        // the lower hash code.
        if (!selfReady && !otherReady) {//都为非就绪
            if (self.getStatus() < other.getStatus()) {
                return -1;
            } else if (self.getStatus() > other.getStatus()) {
                return 1;
            }

            if (self.getPriority() < other.getPriority()) {
                return -1;
            } else if (self.getPriority() > other.getPriority()) {
                return 1;
            }

            // 最后根据哈希值保证排序稳定性
            return Integer.compare(self.hashCode(), other.hashCode());
        } else {
            // 至少一方就绪时，按 ecpm 高者优先
            return self.getEcpm() >= other.getEcpm() ? -1 : 1;
        }
    }

    public long getLoadTime() {
        return loadTime;
    }

    public boolean isRequesting() {
        return requesting;
    }

    /**
     * 判断是否过期
     */
    public boolean isExpired() {
        // 获取缓存时间
        int clickMinute;
        boolean isReady = isLoaderReady(loader);
        // The override lifetime is used only for a ready loader and only when ConfigManager
        // enables it. If the source config is null, the loader's own cacheMinutes are used.
        if(isReady && ConfigManager.getInstance().isCacheMinutesOverrideEnabled()){
            if (PositionCacheStore.getSourceConfig() != null) {
                clickMinute = PositionCacheStore.getSourceConfig().cacheMinutes;
            } else {
                clickMinute = loader.getCacheMinutes();
            }
        }else {
            clickMinute = loader.getCacheMinutes();
        }
        long elapsed = SystemClock.elapsedRealtime() - loadTime;
        // Example: clickMinute 5 gives 300,000 ms; an elapsed time of exactly 300,000 already
        // counts as expired because of >=.
        boolean timeExpired = elapsed >= TimeUnit.MINUTES.toMillis(clickMinute);
        AppLog.logDebug(tag,
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName()
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + Integer.toHexString(hashCode())
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + isReady
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (elapsed / 1000)
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + clickMinute
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        AdController2 controller = loader.getController();
        // If the item has not expired, or the loader is not ready, the time result stands; an
        // expired loader that is not ready is only logged.
        if (!timeExpired || !isReady) {
            if (timeExpired) {
                AppLog.logDebug(tag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + clickMinute
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // 无控制器或处于任一模式时，只由绑定的控制器判断
            boolean canUse = controller == null || controller.isStateBit16() || controller.isPrimary()
                    || controller.isStateBit2048() || controller.hasFlag4()
                    || controller.isOversized() || controller.isStateBit1024();
            // Both branches end the same way: canUse is true only when the loader has a controller
            // and that controller's isLoaderAccepted returns true for it.
            if (canUse) {
                boolean canUse_ = (loader.getController() != null) && loader.getController().isLoaderAccepted(loader);
                AppLog.logDebug(tag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}) + canUse_);
                canUse = canUse_;
            } else {
                if (loader.getController() != null) {
                    controller = loader.getController();
                } else {
                    controller = loader.getController();
                }
                boolean canUse_ = (controller != null) && (controller.isLoaderAccepted(loader));
                AppLog.logDebug(tag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}) + canUse_);
                canUse = canUse_;
            }
            // Once accepted, expiry is worked out again from the loader's own cacheMinutes with
            // the same elapsed time. Example: override 5, loader 30, elapsed 10 minutes gives
            // expired first and not expired after acceptance. If not accepted, the item stays
            // expired.
            if (canUse) {
                int clickMinute2 = loader.getCacheMinutes();
                timeExpired = elapsed >= TimeUnit.MINUTES.toMillis(clickMinute2);
                AppLog.logDebug(tag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + clickMinute2
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + timeExpired);
            } else {
                AppLog.logDebug(tag,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + clickMinute
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        return timeExpired;
    }

    @Override
    public String toString() {
        // Debug text with ad id, status, priority, source name, source id and ecpm, plus the
        // controller's position id or an empty string when there is no controller.
        return StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                loader.getAdId() +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                loader.getStatus() +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                loader.getPriority() +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                loader.getSourceName() +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                loader.getAdSource().getSourceId() +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                loader.getEcpm() +
                '}' +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                (loader.getController() == null ? "" : loader.getController().getPositionId()) +
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }
}
