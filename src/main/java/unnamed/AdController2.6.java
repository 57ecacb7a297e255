package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdController2 {
    private static final int FLAG_64 = 64;
    private static final int FLAG_4 = 4;
    private static final int FLAG_8 = 8;
    private static final int FLAG_1 = 1;
    private static final int FLAG_128 = 128;
    private static final int FLAG_2 = 2;
    private static final int FLAG_32 = 32;
    private static final int FLAG_1024 = 1024;
    private static final int FLAG_2048 = 2048;
    @Deprecated
    public static final String LEGACY_KEY = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private AdPositionListener loadCallback;
    private StringBuilder logBuilder;
    private BottomAdPoolItemHolder loadStrategy;
    private boolean debugEnabled;
    private AdChain adChain;
    private boolean finished;
    private boolean optionEnabled;
    private String label;
    private CompositeAdListener adEventListener;
    private TrackingEvent cacheHolder;
    private String vAdPosId;
    private long expireMillis;
    private int requestCount;
    private AdCallback2 reporter;
    private long timestamp;
    private AdLoader currentLoader;
    public String positionId;
    private long lastLoadTime;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;
    private List<AdListener4> listeners = new CopyOnWriteArrayList<>();
    private int stateFlags = 0;
    private boolean fallbackEnabled = false;
    private AdLoader cachedLoader = null;
    private Context context;
    private final Handler handler;
    private final String originalAdUnitId;
    private AdState adConfig;
    private AdOptions options;
    private String logTag;
    private final AdCache adCache;

    public volatile boolean fillFailed;

    public void initAdListener(AdListener4 callLog) {
        this.adEventListener = new CompositeAdListener(callLog, listeners) {

            @Override
            public void dispatchEvent(StatusInfo info) {
                AdLogHelper.logAdError(AdController2.getAdKey(AdController2.this), info);
                AdController2.handleEvent(AdController2.this, info);
                super.dispatchEvent(info);
            }

            @Override
            public void onAdPause() {
                AdLogHelper.logEvent(AdController2.getAdKey(AdController2.this));
                MainThreadPoster.postOnMain(() -> notifyLoadSuccess());
                super.onAdPause();
            }

            @Override
            public void onAdClosed() {
                AdController2.setLoading(AdController2.this, true);
                super.onAdClosed();
            }

            @Override
            public void onAdFailed(String message) {
                AppLog.logDebug(AdController2.getLogTagFor(AdController2.this), AdController2.this + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (AdController2.this.isEnabled()) {
                    AdLogHelper.logPositionEvent(AdController2.getAdKey(AdController2.this), message);
                }
                AdController2.triggerFinish(AdController2.this);
                if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(message)) {
                    AdController2.this.fillFailed = true;
                }
                super.onAdFailed(message);
            }

            @Override
            public void onAdLoaded() {
                AdLoader py = AdController2.this.getAdLoader();
                AdBiddingReporter.processLoader(AdController2.this, py);
                AppLog.logDebug(AdController2.getLogTagFor(AdController2.this), AdController2.this + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (py != null ? py.liIIII11il1L() : -1));
                if (AdController2.this.isBelowEcpmLimit(null, py)) {
                    onAdFailed(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                if (AdController2.this.isEnabled()) {
                    AdLogHelper.logLoaderState(AdController2.getAdKey(AdController2.this), AdController2.this.getAdLoader());
                }
                AdController2.triggerFinish(AdController2.this);
                super.onAdLoaded();
                if (AdController2.this.isBusy() && py != null && !py.Il1LlI() && !py.iLLlii() && py.iilLIiiI() != 0) {
                    if (AdController2.this.isPrimary()) {
                        AdFactories.getListFactory().add(AdController2.this.positionId, py);
                    } else {
                        AdFactories.getDefaultFactory().put(AdController2.this.positionId, py);
                    }
                }
            }

            private void notifyLoadSuccess() {
                AdController2.getConfig(AdController2.this).onLoadSuccess(AdController2.this, AdController2.this.getAdLoader());
            }
        };
    }

    public AdLoader getAdLoader() {
        AdChain chain = adChain;
        AdLoader loader = null;
        if (chain != null) {
            loader = chain.getTopLoader();
        }
        if (loader != null) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.I1ii1IILILL1() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.L1Ill() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.ILIiI1IILl11() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.iLLlii() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.illiLl1IlL() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.Ll1ii1() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.L1lLiI1() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adChain.getSlotId());
        }
        // Falls back to another loader when the chain has none or its loader is spent
        if (fallbackEnabled && (loader == null || loader.Il1LlI())) {
            return getFallbackLoader();
        }
        return loader;
    }

    public String getLogTag() {
        return logTag;
    }

    public boolean isAdReady() {
        if (adChain != null && adChain.isReady()) {
            return !isBelowEcpmLimit(null, getAdLoader());
        }
        return false;
    }

    @Deprecated
    public void showDebugToastAndClear() {
        if (SdkCore.isDebugMode()) {
            Toast.makeText(context, StringCrypt.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        adCache.onLoadStart(adConfig != null ? adConfig.getUrl() : null);
    }

    public String getRequestCountString() {
        return String.valueOf(requestCount);
    }


    public void markPendingReload() {
        setStateFlag(16);
    }

    public boolean isSkipFlagSet() {
        return hasFlag(AdController2.FLAG_8);
    }

    public int getPositionLevel(String positionId) {
        return getPositionSlot(positionId).getTimeout();
    }

    public boolean isLoaderReady() {
        return getAdLoader() != null && getAdLoader().I1i11l1LIL();
    }

    public void postLoadAction() {
        MainThreadPoster.post(this::performLoadAction, false);
    }

    public void notifyAdClosed() {
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
        AdLoader loader = getAdLoader();
        if (loader != null && loader.Il1LlI()) {
            releaseLoader(loader);
        }
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void reportLoadedAd(String adPosId) {
        AdCallback2 reporter = getReporter();
        if (isPrimary()) {
            AdFactories.getListFactory().register(adPosId, reporter);
        } else if (isStateBit1024()) {
            AdFactories.getDumpFactory().register(adPosId, reporter);
        } else {
            AdFactories.getDefaultFactory().register(adPosId, reporter);
        }
    }

    public String getEffectiveAdUnitId() {
        if (TextUtils.isEmpty(vAdPosId)) {
            return originalAdUnitId;
        }
        return vAdPosId;
    }


    public void applyPositionConfig(String positionType, AdLogger.BidInfo info) {
        if (info == null) {
            return;
        }
        Snapshot positionSlot = getPositionSlot(positionType);
        AdPositionConfig adPositionConfig = positionSlot.getPayload();
        if (adPositionConfig == null) {
            return;
        }
        adPositionConfig.setEcpm(info.ecpm);
        adPositionConfig.setAdPosId(info.adPosId);
        adPositionConfig.setAdUnit(info.adUnit);
        adPositionConfig.setSourceName(info.sourceName);
        adPositionConfig.setSlotId(info.slotId);
        adPositionConfig.setAutoStrategyType(2);
        if (adPositionConfig.lastEcpm() > 0) {
            adPositionConfig.setAutoStrategyType(adPositionConfig.lastEcpm());
        } else {
            adPositionConfig.setAutoStrategyType(2);
        }
        Document.Section section = info.section;
        if (section != null) {
            adPositionConfig.setColumnIndex(section.getColumnIndex());
            adPositionConfig.setAdPosLabelValue(section.getDepth(), section.getRowIndex());
        }
    }

    public void incrementPositionCount(String positionType) {
        Snapshot positionSlot = getPositionSlot(positionType);
        positionSlot.setTimeout(positionSlot.getTimeout() + 1);
    }

    public int getChainLength() {
        AdChain head = adChain;
        if (head instanceof AdChain2) {
            head = ((AdChain2) head).getParentController();
        }
        // An empty chain counts as 1, otherwise every node is counted
        int len = head == null ? 1 : 0;
        while (head != null) {
            len++;
            head = head.getNext();
        }
        return len;
    }

    public void resetAndRefresh() {
        resetStateFlags();
        setStateFlag(AdController2.FLAG_2048);
        setStateFlag(AdController2.FLAG_2);
        doLoad();
    }

    public void addListener(AdListener4 listener) {
        listeners.add(listener);
    }

    public void restartLoad() {
        AppLog.logDebug(logTag, this + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        resetStateFlags();
        setStateFlag(AdController2.FLAG_1);
        doLoad();
    }

    public int getRequestCount() {
        return requestCount;
    }

    public AdChain getAdChain() {
        return adChain;
    }

    public void loadAd(Activity activity) {
        loadAdWithListener(activity, -1, null);
    }

    public int getPositionType() {
        if (isStateBit4()) {
            return 2;
        }
        if (hasFlag4()) {
            return 3;
        }
        if (hasFlag256()) {
            return 4;
        }
        if (isOversized()) {
            return 5;
        }
        if (isStateBit1024()) {
            return 6;
        }
        if (isStateBit2048()) {
            return 7;
        }
        return -1;
    }

    public boolean hasFlag128() {
        return hasFlag(AdController2.FLAG_128);
    }

    public boolean hasFlag256() {
        return hasFlag(256);
    }

    public void cacheLoader(String adPosId, AdLoader loader) {
        getReporter().cacheLoader(adPosId, loader);
    }

    public String getOriginalAdUnitId() {
        return originalAdUnitId;
    }

    public boolean isFinished() {
        return finished;
    }


    public void applyHighEcpm(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config, long expireMs, long loadTime) {
        resetStateFlags();
        setStateFlag(AdController2.FLAG_64);
        this.highEcpmConfig = config;
        this.expireMillis = expireMs;
        this.lastLoadTime = loadTime;
        doLoad();
    }

    public boolean hasFlag2() {
        return hasFlag(AdController2.FLAG_2);
    }

    public void loadAdWithListener(Activity activity, int minEcpm, AdState loadListener) {
        if (loadListener != null) {
            adConfig = loadListener;
        }
        MainThreadPoster.postOnMain(() -> showChain(activity, minEcpm));
    }

    public AdInfo3 getAdInfo() {
        AdLoader loader = getAdLoader();
        return loader != null ? loader.i1i1I1lI1l1() : null;
    }

    public long getCacheTimestamp(String token) {
        return adCache.recordElapsed(token);
    }


    public void refreshLoad() {
        resetStateFlags();
        setStateFlag(AdController2.FLAG_32);
        doLoad();
    }

    public String getRequestCountText() {
        return String.valueOf(requestCount);
    }

    public String getPositionTitle(String positionId) {
        return getPositionSlot(positionId).getTitle();
    }

    public boolean isPositionVisible(String positionId) {
        return getPositionSlot(positionId).isVisible();
    }

    /**
     * 设置加载策略
     */
    public void setLoadStrategy(BottomAdPoolItemHolder loadStrategy) {
        resetStateFlags();
        this.loadStrategy = loadStrategy;
        setStateFlag(AdController2.FLAG_1024);
        doLoad();
    }

    public ReportData getCacheStats() {
        return adCache.getStats();
    }

    public String getPositionId() {
        return positionId;
    }

    /**
     * 重置并刷新
     */
    public void resetAndRetry() {
        resetStateFlags();
        setStateFlag(512);
        setStateFlag(AdController2.FLAG_32);
        doLoad();
    }

    public AdRequestInfo2 getLoaderAdInfo() {
        AdLoader loader = getAdLoader();
        return loader != null ? loader.I11II11l() : null;
    }

    public void setPositionFlag(String positionType, boolean isEnabled) {
        Snapshot positionSlot = getPositionSlot(positionType);
        AdPositionConfig adPositionConfig = positionSlot.getPayload();
        adPositionConfig.setEnabledFlag(isEnabled);
    }

    public void incrementPositionCounter(String positionType) {
        Snapshot positionSlot = getPositionSlot(positionType);
        positionSlot.setCount(positionSlot.getCount() + 1);
    }

    public void setEcpmValue(TrackingEvent ecpmToken) {
        resetStateFlags();
        setStateFlag(AdController2.FLAG_4);
        cacheHolder = ecpmToken;
        doLoad();
    }

    public boolean hasFlag4() {
        return hasFlag(AdController2.FLAG_4);
    }

    public Double getEcpmValue() {
        return cacheHolder == null ? null : cacheHolder.getAmount();
    }

    public void requestAdWithPosition(Activity activity, int minEcpm) {
        if (isBusy() || stateFlags == 0) {
            return;
        }
        PositionConfigBean config = PositionCacheStore.getPositionConfig(originalAdUnitId);
        if (config == null) {
            loadCallback = new AdPositionListener() {

                @Override
                public void onFailure(int errorCode, String message) {
                    if (AdController2.getListener(AdController2.this) != null) {
                        StatusInfo ei = new StatusInfo();
                        ei.setCode(errorCode);
                        ei.setMessage(message);
                        AdController2.getListener(AdController2.this).dispatchEvent(ei);
                    }
                }

                @Override
                public void onSuccess(PositionConfigBean config) {
                    AdController2.dispatchPositionLoad(AdController2.this, activity, minEcpm, config);
                }
            };
            if (debugEnabled) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + originalAdUnitId);
                loadCallback.onFailure(701, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + originalAdUnitId);
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + originalAdUnitId);
            loadWithConfig(activity, minEcpm, config);
        }
    }
}
