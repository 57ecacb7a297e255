package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 广告位控制器
 */
public class AdController2 {
    // 状态位掩码中的各个标志位
    private static final int FLAG_64 = 1 << 6;

    private static final int FLAG_256 = 1 << 8;

    private static final int FLAG_4 = 1 << 2;

    private static final int FLAG_8 = 1 << 3;

    private static final int FLAG_1 = 1 << 0;

    private static final int FLAG_128 = 1 << 7;

    private static final int FLAG_2 = 1 << 1;

    private static final int FLAG_32 = 1 << 5;

    private static final int FLAG_2048 = 1 << 11;

    private static final int FLAG_16 = 1 << 4;

    @Deprecated
    public static final String LOG_TAG = StringCodec.decode(new byte[]{},
            new byte[]{});

    private static final DebugConfig debugLog = new DebugConfig();

    /** 日志缓冲区（用于显示在调试 UI） */
    private StringBuilder logBuffer;

    private AdLoadChain adChain;

    private String adSourceId;

    private String positionTypeName;

    private AdListenerProxy adEventListener;

    private String tagName;

    private int stateFlags;

    private AdCallback2 cachedSource;

    private AdLoader currentLoader;

    public String positionId;

    private long lastLoadTime;

    /** 所有注册的监听器列表 */
    private List<AdListener4> listeners = new CopyOnWriteArrayList<>();

    private int loadCount = 0;

    private boolean adEnabled = false;

    private AdLoader fallbackLoader = null;

    /** 上下文 */
    private Context context;

    private final Handler mainHandler;

    /** 原始广告位 ID */
    private final String vAdPosId;

    /** 实际使用的广告位 ID */
    private final String effectiveAdUnitId;

    private AdState adConfig;

    private AdEvent adListener;

    /** 日志标签 */
    private String logTag;

    private final AtomicBoolean initialized;

    private final AdRequestManager2 adCache;

    public volatile boolean fillFailed;

    public AdCallback2 getReporter() {
        if (cachedSource != null) {
            return cachedSource;
        }

        // 根据状态位选择工厂
        if (isPrimary()) {
            cachedSource = AdLoaderFactory.createNamedListFactory(positionId);
        } else if (isStateBit1024()) {
            cachedSource = AdLoaderFactory.createNamedDumpFactory(positionId);
        } else {
            cachedSource = AdLoaderFactory.createNamedSetFactory(positionId);
        }
        return cachedSource;
    }

    public boolean isEnabled() {
        return hasFlag(FLAG_1);
    }

    public String getTagName() {return tagName;}

    public void updateCounter(String pid, int count) {getPositionSlot(pid).setCounter(count);}

    public boolean isRunning(String pid) {
        return getPositionSlot(pid).isRunning();
    }

    /**
     * 竞价广告的价格是否低于广告位配置的竞价底价
     */
    public boolean isBelowEcpmLimit(PositionConfigBean bean, AdLoader candidate) {
        if (candidate != null && candidate.isBidding()) {
            if (bean == null) {
                bean = PositionCacheStore.getPositionConfig(effectiveAdUnitId);
            }

            double ecpmLimit = (double)-1.0F;
            if (bean != null) {
                ecpmLimit = bean.getBidEcpmLimit();
            }

            AppLog.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + effectiveAdUnitId
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + candidate.getSourceId()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + candidate.getEcpm()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + ecpmLimit);
            if (candidate.getEcpm() < ecpmLimit) {
                return true;
            }
            return false;

        }
        return false;
    }

    /**
     * 重置状态位，设置标志后重新加载
     */
    public void markAborted() {
        resetStateFlags(); // 清除状态位
        setFlag(FLAG_2);
        doLoad();
    }

    /**
     * 获取展示的日志内容
     */
    public String getLogText() {
        if (logBuffer == null) logBuffer = new StringBuilder("");
        return logBuffer.toString();
    }

    public void markTimeout() {
        resetStateFlags(); // 清除状态位
        setFlag(FLAG_256);
        setFlag(FLAG_2);
        doLoad();
    }

    public boolean isOversized() {
        return hasFlag(512);
    }

    /**
     * 收集各工厂的加载器，排序后取第一个
     */
    public AdLoader selectLoader(boolean useBackup, boolean isDynamic) {
        String t = getEffectiveAdUnitId();
        String t2 = getRequestCountString();
        String t3 = getRequestCountText();
        String t4 = getLoadCountText();
        List<AdLoader> list = new ArrayList<>();
        if (useBackup){
            list.add(AdLoaderFactory.getListFactory().createListLoader(t2, isDynamic));
        }
        list.add(AdLoaderFactory.getLoaderFactory().createMainLoader(t3, getOriginalAdUnitId(), getTagName(), isDynamic));
        list.add(AdLoaderFactory.getDefaultFactory().createDefaultLoader(t, isDynamic));
        PositionConfigBean bean =
                PositionCacheStore.getPositionConfig(effectiveAdUnitId);
        if (LoaderPolicy.getInstance().isAllowed(effectiveAdUnitId, bean)) {
            list.add(AdLoaderFactory.getDumpFactory().createDumpLoader(t4));
        }
        Collections.sort(list, new AdLoaderComparator());
        return list.get(0);
    }

    public void markCached() {
        resetStateFlags();
        setFlag(FLAG_2);
        setFlag(FLAG_128);
        doLoad();
    }

    public AdListener2 getStrategy() { return adEventListener;}

    public String getSlotId() {return adSourceId;}

    /**
     * 将文本追加到内部日志缓冲区 (用于调试 UI)
     */
    public String appendLog(String text) {
        if (!SdkCore.isDebugMode()) return StringCodec.decode(new byte[]{},
                new byte[]{});

        if (logBuffer == null) logBuffer = new StringBuilder("");
        logBuffer.append(text).append("\n");
        return logBuffer.toString();
    }

    /**
     * 获取兜底加载器
     */
    public AdLoader getFallbackLoader() {
        return fallbackLoader;
    }

    public AdState getLoaderConfig() {return adConfig;}

    public boolean isExpiredFlag() {
        return hasFlag(FLAG_32);
    }

    public boolean isPrimary() {
        return hasFlag(FLAG_64);
    }

    public AdController2(Context context, @NonNull AdEvent listener, AdState config) {
        this(context, listener, config, null);
    }

    public AdController2(Context context, @NonNull AdEvent listener, AdState config, AdListener4 strategy) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // 若为已登记的广告位，则解析出实际使用的 ID
        if (AdConfigManager.getInstance().containsPosition(listener.getPositionId())) {
            this.vAdPosId = listener.getPositionId();
            this.effectiveAdUnitId = AdConfigManager.getInstance().resolvePositionId(vAdPosId);
        } else {
            this.vAdPosId = null;
            this.effectiveAdUnitId = listener.getPositionId();
        }

        this.adConfig = config;
        initAdListener(strategy);

        this.adListener = listener;

        this.logTag = StringCodec.decode(new byte[]{},
                new byte[]{}) + this.effectiveAdUnitId;

        this.initialized = new AtomicBoolean(false);

        this.adCache = new AdRequestManager2(effectiveAdUnitId);

        this.fillFailed = false;
    }

    public static final class ControllerBridge {
        private final AdController2 owner;

        public ControllerBridge(AdController2 owner) {
            this.owner = owner;
        }

        public static void pushJsonConfig(JSONObject jsonObject) {
            AdController2.getDebugConfig().applyJson(jsonObject);
        }

        public static Map<String, String> getExtras() {
            return AdController2.getDebugConfig().getExtras();
        }

        public static boolean isTrackingEnabled() {
            return AdController2.getDebugConfig().isTrackingEnabled();
        }

        public void updateEcpm(double cpm, String platformTag, String placementId) {
            AdLoadRecord reportMsg = owner.getPositionSlot(placementId).getLoadRecord();

            if (reportMsg != null) {
                reportMsg.setEcpm(cpm);
                reportMsg.setRealEcpm(cpm);
                reportMsg.setPlatform(platformTag);
                reportMsg.setPlatformTag(platformTag);
            }
        }

        public void registerListener(BidTracker.BidInfo listener) {
            AdController2.getConfig(owner).addBidInfo(listener);
        }

        public boolean isLoadEnabled() {
            return AdController2.isLoadEnabled(owner);
        }

        public void startLoading() {
            AdController2.getConfig(owner).start();
        }

        public void stopLoading() {
            AdController2.getConfig(owner).stop();
        }
    }

    /**
     * 广告位加载失败的回调处理器
     */
    public static class LoadCallback implements AdPositionListener {
        private final String placementId;

        private final AdController2 owner;

        public LoadCallback(AdController2 owner, String placementId) {
            this.placementId = placementId;
            this.owner = owner;
        }

        private void handleBeanFailure(PositionConfigBean bean) {
            owner.appendLog(bean.getAdPosName());
            if (AdController2.getListener(owner) != null) {
                AdController2.getListener(owner)
                        .onAdFailed(bean.getAdPosName() + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        private void handleFailure(String errorMsg) {
            owner.appendLog(errorMsg);
            if (AdController2.getListener(owner) != null) {
                AdController2.getListener(owner).onAdFailed(errorMsg);
            }
        }

        private void handleUnavailable() {
            if (owner.hasFlag4()) {
                AppLog.logInfo(AdController2.getLogTag(owner),
                        StringCodec.decode(new byte[]{},
                        new byte[]{}));
                owner.requestAd(placementId);
            }
            if (AdController2.getListener(owner) != null) {
                AdController2.getListener(owner)
                        .onAdFailed(StringCodec.decode(new byte[]{}, new byte[]{})
                        + AdController2.getAdPosId(owner) + StringCodec.decode(new byte[]{},
                        new byte[]{}) + AdController2.getPositionTypeName(owner)
                        + StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public void onFailure(int rc, String message) {
            if (owner == null || owner.isBusy()) {
                return;
            }

            if (AdController2.getAdListener(owner) != null) {
                AdController2.getAdListener(owner).onFailure(rc, message);
            }

            // 统计从开始请求到失败回调的耗时
            long startTime = owner.getPositionSlot(placementId).getStartTime();

            if (rc == -2) {
                AppLog.logError(null,
                        StringCodec.decode(new byte[]{},
                        new byte[]{}));
                AppLog.logError(null,
                        StringCodec.decode(new byte[]{}, new byte[]{}) + AdController2.getPositionTypeName(owner)
                        + StringCodec.decode(new byte[]{},
                        new byte[]{}) + rc + " " + message
                        + StringCodec.decode(new byte[]{},
                        new byte[]{}));
                AppLog.logError(null,
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLog.logError(null,
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLog.logError(null,
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLog.logError(null,
                        StringCodec.decode(new byte[]{},
                        new byte[]{}));
            } else {
                AppLog.logError(null,
                        AdController2.getPositionTypeName(owner) + StringCodec.decode(new byte[]{}, new byte[]{}) + rc + " " + message);
            }

            long elapsed = SystemClock.uptimeMillis() - startTime;
            AppLog.logInfo(null,
                    StringCodec.decode(new byte[]{},
                    new byte[]{}) + AdController2.getPositionTypeName(owner)
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + elapsed);

            // 汇总加载指标并上报
            AdLoadRecord record = new AdLoadRecord();
            record.setControllerHash(owner.hashCode());
            record.setPlacementId(placementId);
            record.setPositionName(AdController2.getPositionTypeName(owner));
            record.setStartTime(startTime);

            if (owner.isPrimary()) {
                record.setFinishTime(AdController2.getStartTime(owner));
            } else {
                record.setFinishTime(SystemClock.uptimeMillis());
            }

            if (owner.hasFlag4()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isPrimary()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isStateBit1024()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isAlternateMode()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isOversized()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isStateBit2048()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            record.setErrorCode(rc);
            record.setErrorMessage(message);
            record.setStateFlags(owner.getStateFlagsBinary());

            if (AdController2.getBidInfo(owner) != null) {
                record.setStrategyInfo(AdController2.getBidInfo(owner).getBidId());
            }

            AdRecordReporter.report(record);

            UroiReporter.getInstance(AdController2.getContext(owner)).reportAdMeta(3, AdController2.getPositionTypeName(owner), "", "", message);

            TaskExecutor.execute(() -> handleFailure(message));
        }

    }

}
