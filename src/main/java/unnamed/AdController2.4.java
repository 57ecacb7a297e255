package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdController2 {

    private final static int FLAG_4                  = 4;
    private final static int FLAG_2                  = 2;
    private final static int FLAG_1024               = 1024;
    private final static int FLAG_2048               = 2048;
    @Deprecated
    public final static String LOG_TAG = ByteStringHelper.decode(new byte[]{}, new byte[]{});
    private static final DebugLog debugLog = new DebugLog();

    private       boolean         useCachedAd;
    /**
     * 广告加载器链
     */
    private AdLoaderChain  adChain;
    private       boolean         adEnabled;
    private       boolean         isLoading;
    private       String          adSourceId;
    private       String          positionTypeName;
    private CompositeAdListener adEventListener;
    private AdShowListener adConfig;
    private       String          vAdPosId;
    private       long            loadStartTime;
    private       int             positionType;
    private RequestTimer        cacheHolder;
    private       long            expireMillis;
    private       AdLoader        cachedLoader;
    private       long            lastLoadTime;
    public        String          requestTag;
    private       long            requestStartTime;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;
    /**
     * 请求状态
     */
    private       int             stateFlags        = 0;
    private       boolean         hasShown          = false;
    private       AdLoader        shownLoader       = null;
    private Context context;
    private final String          positionTag;
    private LoaderPool     cachedSource;
    private final AtomicBoolean   initialized;
    private final AdStatsReporter adCache;

    private void loadAd(Activity activity, int posId, PositionConfigBean bean) {
        AdLogger.logDebug(ByteStringHelper.decode(new byte[]{},
                new byte[]{}),
                new StringBuilder()
                .append(ByteStringHelper.decode(new byte[]{},
                new byte[]{})).append(positionTag)
                .append(ByteStringHelper.decode(new byte[]{},
                new byte[]{})).append(adChain != null)
                .append(ByteStringHelper.decode(new byte[]{},
                new byte[]{})).append(useCachedAd)
                .append(ByteStringHelper.decode(new byte[]{},
                new byte[]{})).append(this).toString());
        if (!isBusy() && stateFlags != 0 && bean != null) {
            AdLoader loader = getAdLoader();
            if (useCachedAd && loader != null) {
                hasShown = true;
                shownLoader = loader;
                showCachedAd(activity, posId);
                return;
            }
            vAdPosId = bean.getVAdPosId();
            positionType = bean.getAdPositionType();
            positionTypeName = bean.getAdPositionTypeName();
            AdLoader[] loaders = selectTopLoaders();
            AdLoader bestLoader = loaders[0];
            AdLogger.logDebug(ByteStringHelper.decode(new byte[]{}, new byte[]{}),
                    ByteStringHelper.decode(new byte[]{},
                    new byte[]{}) + bestLoader);
            if (bestLoader != null && !bestLoader.isInvalid() && !isBelowEcpmLimit(bean, bestLoader)) {
                AdLogger.logDebug(ByteStringHelper.decode(new byte[]{}, new byte[]{}),
                        ByteStringHelper.decode(new byte[]{}, new byte[]{})
                        + bestLoader.getAdSourceName() + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getLoadStatus()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.isFromCache()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getLoadTime()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getCacheTime()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getSessionId()
                        + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + adSourceId);
                if (bestLoader.isFromCache()) {
                    // a cached loader is bound to this controller before it is shown
                    bestLoader = bestLoader.bindToController(activity, this, cachedSource, adSourceId, adEventListener);
                    if (bestLoader != null) {
                        AdLoaderChain chain = adChain;
                        if (chain != null) {
                            bestLoader.setLoaderChain(chain);
                        }
                    }
                }
                if (bestLoader != null) {
                    adCache.recordLoadStart(this, positionTag, adSourceId);
                    hasShown = true;
                    shownLoader = bestLoader;
                    AdLoaderChain chain = adChain;
                    String slotId;
                    if (chain != null) {
                        slotId = chain.getSlotId();
                    } else {
                        slotId = getSlotId();
                    }
                    AdLoadTracker.sendStringPair(positionTag, slotId);
                    if (bestLoader.getAdSource() != null && ByteStringHelper.decode(new byte[]{},
                            new byte[]{}).equals(bestLoader.getAdSource().getSourceType())) {
                        BiddingNotifier.notifyWin(bestLoader, bestLoader, loaders[1]);
                    }
                    bestLoader.show(activity, posId, true);
                    LoadRecord record = getLoadRecord(slotId);
                    if (record != null && record.shouldNotifyStart()) {
                        onPositionStarted(bean);
                    }
                    return;
                }
            }
            requestAd(bean, posId);
            if (adEventListener != null) {
                StatusInfo status = new StatusInfo();
                status.setCode(701);
                status.setMessage(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                adEventListener.onLoadError(status);
            }
        }
    }

    public static void recordDebug(String stage) {
        debugLog.log(stage);
    }

    public static void startLoad(AdController2 adController2, Activity activity, int positionId, PositionConfigBean config) {
        adController2.loadAd(activity, positionId, config);
    }

    public static boolean setLoading(AdController2 adController2, boolean isLoading) {
        adController2.isLoading = isLoading;
        return isLoading;
    }

    private void releaseLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        loader.stopLoad();
        loader.destroy();
    }

    private void clearFlag(int flag) {
        stateFlags = ~flag & stateFlags;
    }

    public static String setVAdPosId(AdController2 adController2, String vAdPosId) {
        adController2.vAdPosId = vAdPosId;
        return vAdPosId;
    }

    private void addFlag(int flag) {
        stateFlags = flag | stateFlags;
    }

    public static int setPositionType(AdController2 adController2, int positionType) {
        adController2.positionType = positionType;
        return positionType;
    }

    private boolean hasFlag(int flag) {
        return (stateFlags & flag) == flag;
    }

    /**
     * Records the kind of loader chain, depending on its layers and chain class.
     */
    private void updateChainType(String slotId) {
        AdLoaderChain chain = adChain;
        boolean isPriorityChain = chain instanceof PriorityAdLoaderChain;
        boolean hasUpperLayer = false;
        boolean hasLowerLayer = false;
        for (; chain != null; chain = chain.getNext()) {
            if (chain.getLayer() < 2) {
                if (!hasLowerLayer) {
                    hasLowerLayer = true;
                }
            } else if (!hasUpperLayer) {
                hasUpperLayer = true;
            }
            if (hasLowerLayer && hasUpperLayer) {
                break;
            }
        }
        String chainType = hasUpperLayer
                ? isPriorityChain
                ? ByteStringHelper.decode(new byte[]{}, new byte[]{})
                : ByteStringHelper.decode(new byte[]{},
                new byte[]{})
                : isPriorityChain
                ? ByteStringHelper.decode(new byte[]{},
                new byte[]{})
                : ByteStringHelper.decode(new byte[]{},
                new byte[]{});
        getLoadRecord(slotId).setChainType(chainType);
    }

    private void onLoaderEnded(AdLoader currentLoader) {
        adCache.onLoadFinished(this);
        if (initialized.get()) {
            dispatchStatus(new StatusInfo(500,
                    ByteStringHelper.decode(new byte[]{},
                    new byte[]{})));
        }
    }

    private void showAdFromChain(Activity activity, int posId) {
        if (!isBusy()) {
            AdLoaderChain chain = adChain;
            if (chain != null) {
                adCache.recordLoadStart(this, positionTag, chain.getSlotId());
                AdLoadTracker.sendStringPair(positionTag, adChain.getSlotId());
                adChain.showAd(activity, posId);
            }
        }
    }

    public static String getVAdPosId(AdController2 adController2) {
        return adController2.vAdPosId;
    }

    private void applyHighEcpmConfig() {
        if (highEcpmConfig != null) {
            String slotId = AdLoadTracker.newSessionId();
            getLoadRecord(slotId).setStartTime(loadStartTime);
            if (highEcpmConfig.isSuccess()) {
                new HighEcpmCallback(this, slotId).onSuccess(highEcpmConfig);
            } else {
                new HighEcpmCallback(this, slotId).onFailure(-1, highEcpmConfig.errorMsg);
            }
        } else {
            CompositeAdListener listener = adEventListener;
            if (listener != null) {
                listener.onAdFailed(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static AdLoaderChain getRequestChain(AdController2 adController2) {
        return adController2.adChain;
    }

    public static Context getContext(AdController2 adController2) {
        return adController2.context;
    }

    public static void triggerFinish(AdController2 adController2) {
        adController2.finishRequest();
    }

    private void buildLoaderChain(PositionConfigBean bean, AdLoader loader) {
        ChainParams params = new ChainParams();
        params.setController(this);
        params.setPositionTag(positionTag);
        params.setListener(adEventListener);
        params.setContext(context);
        params.setLoaderPool(cachedSource);
        params.setStrategyId(bean.getStgId());
        params.setPositionType(bean.getAdPositionType());
        params.setBiddingType(loader.getBiddingType() == 0 ? 0 : 1);
        params.setSessionId(loader.getSessionId());
        adChain = AdLoaderChainFactory.create(params, loader);
        appendLog(ByteStringHelper.decode(new byte[]{},
                new byte[]{}) + loader.getAdSource().getSourceType());
        appendLog(ByteStringHelper.decode(new byte[]{},
                new byte[]{}) + loader.getBiddingType());
        appendLog(ByteStringHelper.decode(new byte[]{},
                new byte[]{}) + loader.getPriority());
        appendLog(ByteStringHelper.decode(new byte[]{},
                new byte[]{}));
        appendLog(ByteStringHelper.decode(new byte[]{},
                new byte[]{}) + loader.getPositionId());
        adCache.recordConfig(bean);
        adChain.start();
    }
}
