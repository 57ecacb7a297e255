package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位加载控制器。
 */
public class AdController2 {

    @Deprecated
    public static final String LOG_TAG = unnamed.StringCrypt.decrypt(
            new byte[0],
            new byte[0]
    );

    public static long defaultTimeMillis = 5000L;

    private static final int FLAG_1 = 0b00000001;

    private static final int FLAG_2 = 0b00000010;

    private static final int FLAG_4 = 0b00000100;

    private static final int FLAG_8 = 0b00001000;

    private static final int FLAG_16 = 0b00010000;

    private static final int FLAG_32 = 0b00100000;

    private static final int FLAG_64 = 0b01000000;

    private static final int FLAG_128 = 0b10000000;

    private static final int FLAG_256 = 0b100000000;

    private static final int FLAG_512 = 0b1000000000;

    private static final int FLAG_1024 = 0b10000000000;

    private static final int FLAG_2048 = 0b100000000000;

    // === 实例字段 ===

    private static final DebugLog debugLog = new DebugLog();

    private final String positionKey;

    private final String adType;

    private final AdRequestManager2 adCache;

    /**
     * 防止重复发起加载
     */
    private final AtomicBoolean initialized;

    private final AtomicBoolean busy = new AtomicBoolean();
    private String logTag;
    /**
     * 填充失败标识
     */
    public volatile boolean fillFailed;

    private boolean adEnabled = false;

    private CompositeAdListener adEventListener;

    private AdState adConfig;

    private TrackingEvent cacheHolder;
    private Context context;
    private String positionTypeName;
    private String vAdPosId;
    public String positionId;
    private String adSourceId;
    private int adPositionType;
    private AdLoader pendingLoader;
    /**
     * 记录广告加载开始时间
     */
    private long loadStartTime;

    private long lastLoadTime;
    private long expireMillis;

    /**
     * 发起广告位加载
     */
    private void doLoad() {
        if (!SdkCore.isInitialized()) {
            if (adEventListener != null) {
                adEventListener.onAdFailed(unnamed.StringCrypt.decrypt(
                        new byte[0],
                        new byte[0]
                ));
            }
            return;
        }

        if (isBusy()) {
            AppLog.logError(logTag, unnamed.StringCrypt.decrypt(
                    new byte[0],
                    new byte[0]
            ));
            return;
        }

        // 填充失败标识
        fillFailed = false;
        adEnabled = false;

        AdConfig4 config4 = PositionCacheStore.getSourceConfig();
        List<String> blockedSources = null;
        if (config4 != null) {
            blockedSources = config4.blockedSources;
        }
        // 屏蔽广告位过滤
        if (blockedSources != null && blockedSources.size() > 0 && blockedSources.contains(positionKey)) {
            unnamed.StringCrypt.decrypt(
                    new byte[0],
                    new byte[0]
            );
            AppLog.logWarn(logTag, unnamed.StringCrypt.decrypt(
                    new byte[0],
                    new byte[0]
            ));
            if (adEventListener != null) {
                adEventListener.onAdFailed(unnamed.StringCrypt.decrypt(
                        new byte[0],
                        new byte[0]
                ));
            }
            return;
        }

        adCache.reset();

        if (isPrimary()) {
            AppLog.logDebug(logTag, unnamed.StringCrypt.decrypt(
                    new byte[0],
                    new byte[0]) + positionKey);
            ThreadPoolManager.getInstance()
                    .executeTask(this::runPrimaryLoad);
            return;
        }

        if (isStateBit1024()) {
            AppLog.logDebug(logTag, unnamed.StringCrypt.decrypt(
                    new byte[0],
                    new byte[0]
            ) + positionKey);
            ThreadPoolManager.getInstance()
                    .executeTask(this::runStateLoad);
            return;
        }

        // 记录广告请求时间
        loadStartTime = SystemClock.uptimeMillis();

        PositionConfigBean positionConfig = PositionCacheStore.getPositionConfig(positionKey);
        int bidStrategyType = 0;
        if (positionConfig != null) {
            bidStrategyType = positionConfig.getBidStrategyType();
        }

        AppLog.logDebug(logTag, unnamed.StringCrypt.decrypt(
                new byte[0],
                new byte[0]
        ) + getOriginalAdUnitId()
                + unnamed.StringCrypt.decrypt(
                new byte[0],
                new byte[0]
        ) + AdInfo4.describeType(bidStrategyType));

        // 会话id
        String sessionId = EventReporter4.getSessionId();
        adSourceId = sessionId;

        if (isEnabled()) {
            AdPositionConfig recordAdPositionParams = new AdPositionConfig();
            recordAdPositionParams.setPositionKey(positionKey);
            recordAdPositionParams.setSessionId(sessionId);
            EventReporter4.reportEventSummary(recordAdPositionParams);
            if (positionConfig != null) {
                vAdPosId = positionConfig.getVAdPosId();
                adPositionType = positionConfig.getAdPositionType();
                positionTypeName = positionConfig.getAdPositionTypeName();
                adCache.pickLoaderPriority(positionConfig, sessionId);

                //记录广告id
                positionId = getEffectiveAdUnitId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    if (AdLoaderCache2.getInstance().addRequest(vAdPosId, this)) {
                        AppLog.logVerbose(logTag, positionKey + " " + vAdPosId + unnamed.StringCrypt.decrypt(
                                new byte[0],
                                new byte[0]
                        ));
                        return;
                    }
                    AppLog.logVerbose(logTag, positionKey + " " + vAdPosId + unnamed.StringCrypt.decrypt(
                            new byte[0],
                            new byte[0]
                    ));
                }
            }

            if (!initialized.compareAndSet(false, true)) {
                AppLog.logError(logTag, unnamed.StringCrypt.decrypt(
                        new byte[0],
                        new byte[0]
                ));
                return;
            }

            // 已有可用的加载器时直接回调加载成功
            if (!isChainComplete()) {
                AdLoader loader = getAdLoader();
                if (loader

                        != null

                        && !loader.isConsumed() && !isBelowEcpmLimit(positionConfig, loader)

                        && !AdLoaderItem.isLoaderExpired(loader)) {
                    AppLog.logError(logTag, unnamed.StringCrypt.decrypt(
                            new byte[0],
                            new byte[0]
                    ));
                    if (adEventListener != null) {
                        adEventListener.onAdLoaded();
                    }
                    return;
                }
            }

            String url = null;
            if (getLoaderConfig() != null) {
                url = getLoaderConfig().getUrl();
            }
            adCache.beginLoad(url);

            if (positionConfig != null) {

                vAdPosId = positionConfig.getVAdPosId();

                adPositionType = positionConfig.getAdPositionType();
                positionTypeName = positionConfig.getAdPositionTypeName();

                AdLoader highLoader = obtainLoader(positionConfig, false);
                if (highLoader != null && !isBelowEcpmLimit(positionConfig, highLoader)) {
                    attachLoader(positionConfig, highLoader, sessionId);
                    if (!AdInfo4.isOneType(bidStrategyType)) {
                        AdInfo4 adInfo = AdInfo4.builder()
                                .withUnitId(adType)
                                .withSourceName(positionKey)
                                .withIndex(adPositionType)
                                .withImageUrl(sessionId)
                                .withPrice(getEcpmValue())
                                .withPriority(getPositionType())
                                .withType(bidStrategyType)
                                .build();
                        PositionConfigLoader.getInstance(context)
                                .loadPosition(adInfo);
                    }
                    return;
                }
            }
        }

        if (isSkipFlagSet() && positionConfig != null) {
            vAdPosId = positionConfig.getVAdPosId();

            adPositionType = positionConfig.getAdPositionType();
            positionTypeName = positionConfig.getAdPositionTypeName();

            positionId = getEffectiveAdUnitId();

            AdLoader pendingLoader = this.pendingLoader;
            if (pendingLoader != null) {
                buildLoaderChain(positionConfig, pendingLoader);
                AppLog.logVerbose(logTag, positionKey + " " + vAdPosId + unnamed.StringCrypt.decrypt(
                        new byte[0],
                        new byte[0]
                ));
            }
            return;
        }

        if (hasFlag128() && positionConfig != null) {
            vAdPosId = positionConfig.getVAdPosId();

            AdLoader groupLoader = obtainLoader(positionConfig, true);
            if (groupLoader != null && !isBelowEcpmLimit(positionConfig, groupLoader)) {
                AppLog.logDebug(logTag, positionKey + " " + vAdPosId + unnamed.StringCrypt.decrypt(
                        new byte[0],
                        new byte[0]
                ));

                adCache.applyAutoStrategy(positionConfig);
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
                return;
            }
        }

        AppLog.logVerbose(logTag, unnamed.StringCrypt.decrypt(
                new byte[0],
                new byte[0]
        ) + positionKey + unnamed.StringCrypt.decrypt(
                new byte[0],
                new byte[0]
        ));
        getPositionSlot(sessionId).setOffset(SystemClock.uptimeMillis());

        if (positionConfig != null) {
            adPositionType = positionConfig.getAdPositionType();
        } else {
            adPositionType = 0;
        }
        AdInfo4 adInfo = AdInfo4.builder()
                .withUnitId(adType)
                .withSourceName(positionKey)
                .withIndex(adPositionType)
                .withImageUrl(sessionId)
                .withPrice(getEcpmValue())
                .withPriority(getPositionType())
                .withType(bidStrategyType)
                .withCallback(new LoadCallback(this, sessionId))
                .withEnabled(adConfig != null && adConfig.isLoaded())
                .build();
        PositionConfigLoader.getInstance(context)
                .loadPosition(adInfo);
    }

    /**
     * 获取控制器的广告状态
     */
    public static AdState getBidInfo(AdController2 controller) {
        return controller.adConfig;
    }

    public static String setPositionTypeName(AdController2 controller, String name) {
        controller.positionTypeName = name;
        return name;
    }

    public static AdLoader obtainLoaderOf(AdController2 controller, PositionConfigBean positionConfig, boolean z) {
        return controller.obtainLoader(positionConfig, z);
    }

    public static CompositeAdListener getAdEventListener(AdController2 controller) {
        return controller.adEventListener;
    }

}
