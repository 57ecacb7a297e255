package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdController2 {

    private final String adUnitId;

    /** 日志标签 */
    private String logTag;

    private final AtomicBoolean initialized;

    public String positionId;

    private boolean adEnabled = false;

    /**
     * 执行实际的广告加载操作
     *
     * @param bean 广告位配置
     * @return 加载到的广告对象
     */
    private AdLoader loadAd(PositionConfigBean bean, boolean fromNetWork) {
        String curAdUnit = getEffectiveAdUnitId();
        String requestCountStr = getRequestCountString();
        String requestCountText = getRequestCountText();
        boolean isLock = getLoaderConfig() != null && getLoaderConfig().isLocked();

        AdLoader ecmpPreload = null;
        if (!isLock && HighEcpmPreloader.getInstance().shouldPreload(adUnitId, bean)) {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            ecmpPreload = AdLoaderCaches.getHighEcpmCache().takeLoader(requestCountStr, false);
            if (ecmpPreload != null) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ecmpPreload.getSourceId());
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ecmpPreload.getEcpm());
            } else {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                HighEcpmPreloader.getInstance().preloadPosition(requestCountStr);
            }
        } else {
            if (isLock) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }


        AdLoader byteDanceLoader = AdLoaderCaches.getSecondaryCache().takeLoader(requestCountText, getOriginalAdUnitId(), getTagName(), false);
        boolean hasOther = AdLoaderCaches.getSecondaryCache().hasLoader(curAdUnit, requestCountText);
        if (byteDanceLoader != null) {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + byteDanceLoader.getSourceId());
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + byteDanceLoader.getEcpm());
        } else {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }

        AdLoader cache;
        if (bean.isEnableCache()) {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            cache = AdLoaderCaches.getPositionCache().takeLoader(curAdUnit);
            if (cache != null) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + cache.getSourceId());
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + cache.getEcpm());
            } else {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            cache = null;
        }
        // 在三个来源中选出更优的加载器
        AdLoader finalLoader = pickBetterLoader(cache, pickBetterLoader(ecmpPreload, byteDanceLoader));
        if (ecmpPreload == null && cache == null && !hasOther) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            finalLoader = null;
        }
        if (finalLoader != null) {
            // 上报金额对应被过滤广告加载器
            if (ecmpPreload != null && finalLoader != ecmpPreload) {
                ecmpPreload.getStatistics().setOwnEcpm(ecmpPreload.getEcpm());
                double price = finalLoader.getEcpm();
                ecmpPreload.getStatistics().setWinnerEcpm(price);
            }

            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + finalLoader.getSourceId());
            if (!fromNetWork) {
                finalLoader.onPicked();
            }

            if (finalLoader.isHighEcpmLoader()) {
                positionId = requestCountStr;
            }

            if (finalLoader.isSecondaryLoader()) {
                positionId = requestCountText;
            }

            positionId = curAdUnit;

            return finalLoader;
        }
        return null;
    }
}
