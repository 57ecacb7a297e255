/*
 * Drives one ad position from the request to the show. Each public entry such as initialize,
 * restartLoad, refreshLoad, markCached, attachLoader, applyHighEcpm, setLoadStrategy or
 * setEcpmValue clears stateFlags, sets its own bits and calls doLoad. doLoad then either reuses a
 * ready loader, takes one from the shared AdLoaderPool factories through loadAd(bean,
 * fromNetWork), binds a loader handed in, or asks PositionConfigRepository for the position config
 * with a LoadCallback. The callback's onSuccess builds a new adChain through startLoad and arms a
 * timeout on mainHandler sized by the chain length. Showing goes loadAdWithListener, then
 * requestAdWithPosition, then loadAd(activity, posId, bean), which ranks the top two loaders with
 * selectTopLoaders. Per-session timing and report records live in positionSlots, keyed by the
 * session id, and once destroyController sets busy every later load, show and callback returns
 * early.
 */
package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import android.text.TextUtils;
import android.app.Activity;
import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONObject;
/**
 * 广告控制器
 * <p>
 * 负责一个广告位综合生命周期管理，以及广告事件的回调。
 */
public class AdController2 {
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
    public static long DEFAULT_TIMEOUT_MS = 5000L;

    /**
     * Bit masks combined in stateFlags. Each entry method first calls resetStateFlags and then
     * adds its own bits, so the flags describe only the current request. Some methods pass the
     * same values as literals (2, 4, 8, 16, 32, 256, 512, 1024, 2048). For example, initialize
     * leaves 0x200 | 0x2 = 514, which getStateFlagsBinary prints as "1000000010".
     */
    private static final int FLAG_1 = 0x1;
    private static final int FLAG_2 = 0x2;
    private static final int FLAG_4 = 0x4;
    private static final int FLAG_8 = 0x8;
    private static final int FLAG_16 = 0x10;
    private static final int FLAG_32 = 0x20;
    private static final int FLAG_64 = 0x40;
    private static final int FLAG_128 = 0x80;
    private static final int FLAG_256 = 0x100;
    private static final int FLAG_512 = 0x200;
    private static final int FLAG_1024 = 0x400;
    private static final int FLAG_2048 = 0x800;

    /**
     * One store shared by every controller in the process. setConfigBoolean, setConfigInt and
     * setConfigString write into it, and getConfigStore hands it out.
     */
    private static final AppConfigStore configStore = new AppConfigStore();

    /**
     * Bound to the main looper. LoadCallback.onSuccess posts the chain timeout on it, and
     * stopPendingLoads removes every callback and message, which cancels that timeout.
     */
    private final Handler mainHandler;
    // 应用上下文
    private Context context;
    private String logTag;

    /**
     * The pool this controller reports to. getReporter creates it lazily, so the flags and
     * positionId at the first call fix which kind of factory it is.
     */
    private AdLoaderPool cachedSource;
    // 广告参数
    private AdParams adParams;

    /**
     * Per-position request manager, created in the constructor with the resolved unit id. It
     * receives the load start, finish, error and success events and holds the request statistics.
     */
    private final AdRequestManager2 adCache;
    /**
     * Set from false to true in doLoad, so a second doLoad that arrives while a load is in flight
     * stops there. stopPendingLoads and finishPending clear it again, and onLoaderEnded reports a
     * 500 event only while it is still set.
     */
    private final AtomicBoolean initialized;

    /**
     * Built by initAdListener. It fans out to the strategy listener and to the listeners list, and
     * it runs the controller's own hooks first.
     */
    private CompositeAdListener adEventListener;

    /**
     * Request options from the constructor, or replaced by loadAdWithListener when that call
     * passes a non-null value. destroyController nulls it, and copyController carries a copy of it
     * into the new controller.
     */
    private AdState adConfig;
    /**
     * Set only together with FLAG_1024 by setLoadStrategy. handleLoadResult reads its config item
     * to finish that kind of request.
     */
    private BottomAdPoolItemHolder loadStrategy;
    /**
     * Set to true when the ad closes and cleared by startLoad. In debug mode startLoad uses it to
     * warn when an unconsumed loader would be replaced while the ad was not being closed.
     */
    private boolean isLoading = false;
    private boolean finished;
    private StringBuilder logBuffer;
    private boolean debugEnabled;
    /**
     * Cleared at the start of every doLoad. The composite listener sets it when onAdFailed arrives
     * with one particular message, and isCapped returns it; it is volatile because callbacks may
     * run on other threads.
     */
    public volatile boolean fillFailed;
    /**
     * Assigned only by requestAdWithPosition when no position config is cached. LoadCallback calls
     * it first on both success and failure, so a show request that was waiting for the config
     * continues from there.
     */
    private AdPositionListener loadCallback;
    /**
     * Set with FLAG_64 by applyHighEcpm. applyHighEcpmConfig turns it into a LoadCallback success
     * or failure, and getBidLimitEcpm reads its floor.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;
    private long lastLoadTime;
    /**
     * Uptime taken by doLoad before the config request. startLoad reports the time since then as
     * the request time, and applyHighEcpmConfig uses it as the slot offset.
     */
    private long loadStartTime;
    private int slotIndex;
    /**
     * Copy-on-write, so addListener may run while the composite listener iterates the list during
     * a dispatch.
     */
    private List<AdListener4> listeners = new CopyOnWriteArrayList<>();
    private long expireMillis;

    /**
     * Set with FLAG_4 by setEcpmValue. getEcpmValue returns its amount, and increment reads its
     * timestamp and counters only while FLAG_4 is set, which is the only case where it is known to
     * be assigned.
     */
    private TrackingEvent cacheHolder;
    private String adPosId;

    public AdController2(Context context, @NonNull AdEvent params) {
        this(context, params, null, null);
    }

    /**
     * Hands an error event to adCache together with the loader that is ready at that moment, which
     * may be null.
     */
    private void notifyLoadError(StatusInfo event) {
        adCache.onLoadError(this, getAdLoader(), event);
    }

    /**
     * Set by destroyController and cleared nowhere in this class. While it is set, doLoad,
     * requestAdWithPosition, the show path and both LoadCallback results return early.
     */
    private final AtomicBoolean busy = new AtomicBoolean();

    public static long getLastLoadTime(AdController2 controller) {
        return controller.lastLoadTime;
    }

    /**
     * Clears every bit. Each entry method calls it first, so flags left from an earlier request
     * never mix with the new request, except markPendingReload, which adds a bit without clearing.
     */
    private void resetStateFlags() {
        stateFlags = 0;
    }

    /**
     * Returns the first of the two ranked loaders, which is null when no source has a loader.
     */
    private AdLoader getFirstLoader() {
        return selectTopLoaders()[0];
    }

    private int stateFlags = 0;

    public static String getAdType(AdController2 controller) {
        return controller.adType;
    }

    /**
     * Returns the non-null loader when one side is null, and null when both are null. A tie keeps
     * the first argument. For example, priorities 3 and 3 return first, while 2 and 5 return
     * second.
     */
    private AdLoader pickHigherPriority(AdLoader first, AdLoader second) {
        if (second == null) {
            return first;
        }
        if (first == null) {
            return second;
        }
        if (first.getPriority() >= second.getPriority()) {
            return first;
        }
        return second;
    }

    private boolean adEnabled;

    public static void setConfigBoolean(String key, boolean value) {
        configStore.putBoolean(key, value);
    }

    /**
     * Builds a failure event for the show path and reports it with code 701 together with the
     * request statistics. When no bean is given it looks up the cached config for the resolved
     * unit id. When both adConfig and the config are null, only the bare event is reported.
     */
    private void reportPositionEvent(PositionConfigBean config, int extra) {
        final EventData event = new EventData();
        if (adConfig != null) {
            event.setAppId(adConfig.getLabel());
            event.setPlacement(effectiveAdUnitId);
            event.setCrowdIdName(adConfig.getLabel());
            event.setExtras(adConfig.getExtras());
        }
        if (config == null) {
            config = PositionCacheStore.getPositionConfig(effectiveAdUnitId);
        }
        if (config != null) {
            event.setCpAdPosId(config.getCpAdPosId());
            event.setVAdPosId(config.getVAdPosId());
            event.setVadPosName(config.getVadPosName());
            event.setAdPosName(config.getAdPosName());
            event.setAdPositionType(config.getAdPositionType());
            event.setAdPositionTypeName(config.getAdPositionTypeName());
            event.setSource(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            event.setStatus(String.valueOf(extra));
            event.setType(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            event.setStgId(config.getStgId());
            event.setStgName(config.getStgName());
            event.setCrowdId(config.getCrowdId());
            event.setModuleId(config.getModuleId());
            event.setModuleName(config.getModuleName());
            event.setEcpmLimit(config.getEcpmLimit());
            event.setAlgStrategyName(adPosId);
        }
        EventReporter4.reportEventDetailed(event, getCacheStats(), 701, StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    public static AdLoader getActiveLoader(AdController2 controller) {
        return controller.activeLoader;
    }

    private long expireThreshold;
    public String positionTypeName;
    /**
     * Runs on the main thread through postLoadResult for FLAG_1024 requests. Without a strategy
     * item it fails the listener. Otherwise it feeds the item into a LoadCallback, exactly as a
     * fetched config would be.
     */
    private void handleLoadResult() {
        AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        if (loadStrategy == null || loadStrategy.getConfigItem() == null) {
            if (adEventListener != null) {
                adEventListener.onAdFailed(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
            }
            return;
        }
        String sessionId = EventReporter4.getSessionId();
        // Stamps the slot of this session so that LoadCallback.onFailure measures the time from
        // here.
        getPositionSlot(sessionId).setOffset(SystemClock.uptimeMillis());
        if (loadStrategy.getConfigItem().isSuccess()) {
            new LoadCallback(this, sessionId).onSuccess(loadStrategy.getConfigItem());
        } else {
            new LoadCallback(this, sessionId).onFailure(-1, loadStrategy.getConfigItem().errorMsg);
        }
    }

    private final Map<String, Snapshot> positionStates = new ConcurrentHashMap<>();
    private String adSourceId;
    private String vAdPosId;

    /**
     * The live load chain. attachLoaderInternal, buildLoaderChain and startLoad replace it, and
     * startLoad marks the previous chain destroyed first.
     */
    private AdLoadChain adChain;
    private String adType;
    /**
     * Loader handed in by attachLoader under FLAG_8. doLoad and LoadCallback.onSuccess wrap it in
     * a chain instead of loading a new one.
     */
    private AdLoader currentLoader = null;

    public static AdPositionListener getLoadCallback(AdController2 controller) {
        return controller.loadCallback;
    }

    /**
     * Moves the error hand-off to adCache onto the main thread.
     */
    private void dispatchEventOnMain(StatusInfo event) {
        MainThreadPoster.post(() -> notifyLoadError(event));
    }

    /**
     * Needs both a handed-in loader and a chain; otherwise it only logs and returns. It links the
     * loader to the chain and copies the position id from the controller that owns the loader,
     * when there is one.
     */
    private void reportCurrentLoader(PositionConfigBean matched) {
        if (currentLoader == null || adChain == null) {
            AppLog.logInfo(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }), StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + currentLoader + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + adChain);
            return;
        }
        currentLoader.setChain(adChain);
        if (currentLoader.getController() != null) {
            currentLoader.setPositionId(currentLoader.getController().getPositionId());
        } else {
            AppLog.logInfo(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }), StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }

    public static void attachLoader(AdController2 controller, PositionConfigBean parent, AdLoader loader, String label) {
        controller.attachLoaderInternal(parent, loader, label);
    }

    public static void applyChainStatusFor(AdController2 controller, String status) {
        controller.updateChainType(status);
    }

    public static void setConfigInt(String key, int value) {
        configStore.putInt(key, value);
    }

    public static String getPositionKey(AdController2 controller) {
        return controller.effectiveAdUnitId;
    }

    /**
     * Wraps a loader taken from a pool in a new chain for this request. The PageSpec carries this
     * controller, the listener, the context, the options, the strategy id and the position type.
     * The label becomes the spec URL; doLoad passes the session id and LoadCallback passes its
     * placementId. The controller that loaded the loader is marked finished, the event type on the
     * loader is adjusted, the auto strategy is applied and the chain is reset so that it starts
     * fresh.
     */
    private void attachLoaderInternal(PositionConfigBean matched, AdLoader loader, String label) {
        PageSpec config = new PageSpec();
        config.setSession(this);
        config.setTag(effectiveAdUnitId);
        config.setCallback(adEventListener);
        config.setContext(context);
        config.setParent(adConfig);
        config.setTitle(matched.getStgId());
        config.setPosition(matched.getAdPositionType());
        config.setUrl(label);
        // A bidding type of 0 gives revision 0, and any other value gives 1. For example, a
        // bidding type of 2 gives 1.
        config.setRevision(loader.getBiddingType() == 0 ? 0 : 1);
        AdController2 ownerCtrl = loader.getController();
        if (ownerCtrl != null) {
            // The controller that originally loaded this loader is marked finished, because its
            // loader now serves this request.
            ownerCtrl.finished = true;
            // Owners under FLAG_4 or FLAG_64 keep their event type, and only FLAG_64 owners take
            // the module and position fields from this config. Any other owner gets a type chosen
            // by whether the config came from the local cache.
            if (ownerCtrl.hasFlag4() || ownerCtrl.isPrimary()) {
                if (ownerCtrl.isPrimary()) {
                    loader.getEventData().setModuleId(matched.getModuleId());
                    loader.getEventData().setModuleName(matched.getModuleName());
                    loader.getEventData().setAdPosName(matched.getAdPosName());
                    loader.getEventData().setAdPositionType(matched.getAdPositionType());
                    loader.getEventData().setAdPositionTypeName(matched.getAdPositionTypeName());
                }
            } else {
                if (matched.isLocalCacheConfig()) {
                    loader.getEventData().setType(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                } else {
                    loader.getEventData().setType(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }
        }
        // Replaces the chain directly, without marking the old chain destroyed as startLoad does.
        adChain = FullScreenAdLoader.create(config, loader);
        finished = true;
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + loader.getSourceType().name());
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + loader.getBiddingType());
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + loader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + loader.isLoadFinished());
        adCache.applyAutoStrategy(matched);
        // Reset only after the strategy is applied, so the chain starts with the final settings.
        adChain.resetState();
    }

    public static AppConfigStore getConfigStore() {
        return configStore;
    }

    public static Handler getMainHandler(AdController2 controller) {
        return controller.mainHandler;
    }

    private AdLoader activeLoader;

    public static boolean isDebugEnabled(AdController2 controller) {
        return controller.debugEnabled;
    }

    public static void dispatchEvent(AdController2 controller, StatusInfo event) {
        controller.dispatchEventOnMain(event);
    }

    /**
     * Only the context, the AdEvent and a copy of the AdState carry over. Flags, the chain, the
     * slots and the listeners start empty in the new controller.
     */
    public static AdController2 copyController(AdController2 controller) {
        Context ctx = controller.context != null ? controller.context : SdkCore.getAppContext();
        AdState config = controller.adConfig != null ? controller.adConfig.copy() : null;
        return new AdController2(ctx, controller.adListener, config);
    }

    public static void setConfigString(String key, String value) {
        configStore.putString(key, value);
    }

    /**
     * Sets busy first, so callbacks that arrive later return early. It then detaches the primary
     * listener. A ready loader is stopped and destroyed only when AdLoaderCache2 still sees this
     * request as valid and the loader is already stopped; in every other case the loader is left
     * alone. Finally it drops the context and the options.
     */
    public void destroyController() {
        AppLog.logDebug(logTag, this + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        busy.set(true);
        if (adEventListener != null) {
            adEventListener.setPrimaryListener(null);
        }
        AdLoader current = getAdLoader();
        if (current != null) {
            boolean valid = AdLoaderCache2.getInstance().isRequestValid(this);
            if (!valid) {
                AppLog.logDebug(logTag, this + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
            } else {
                if (current.isStopped()) {
                    AppLog.logDebug(logTag, this + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + current);
                    releaseLoader(current);
                }
            }
        }
        context = null;
        adConfig = null;
    }

    /**
     * Called through triggerFinish once the listener reports loaded or failed. It cancels the
     * pending chain timeout, clears initialized, and sets debugEnabled, which then keeps
     * finishPending from removing the pending request and makes requestAdWithPosition fail at once
     * when no config is cached.
     */
    private void stopPendingLoads() {
        mainHandler.removeCallbacksAndMessages(null);
        initialized.compareAndSet(true, false);
        debugEnabled = true;
    }

    /**
     * Hands the FLAG_1024 result to the main thread. doLoad calls it from a pool thread.
     */
    private void postLoadResult() {
        MainThreadPoster.post(() -> handleLoadResult());
    }

    /**
     * The target of the chain timeout. It always clears initialized. It removes this request from
     * AdLoaderCache2's pending set only when no load result has arrived yet, which is the case
     * while debugEnabled is still false.
     */
    private void finishPending() {
        initialized.compareAndSet(true, false);
        if (!(debugEnabled)) {
            AdLoaderCache2.getInstance().removePending(this);
        }
    }

    public static boolean setDebugEnabled(AdController2 controller, boolean value) {
        controller.debugEnabled = value;
        return value;
    }

    /**
     * Hands the FLAG_64 result to the main thread. doLoad calls it from a pool thread.
     */
    private void postRequestResult() {
        MainThreadPoster.post(() -> applyHighEcpmConfig());
    }

    public static String getLogTag(AdController2 controller) {
        return controller.logTag;
    }

    public static String getPositionId(AdController2 controller) {
        return controller.positionId;
    }

    public static String getPositionTypeName(AdController2 controller) {
        return controller.positionTypeName;
    }

    public static String getAdPosId(AdController2 controller) {
        return controller.adPosId;
    }

    public static CompositeAdListener getListener(AdController2 controller) {
        return controller.adEventListener;
    }

    public static AdLoader getCachedLoader(AdController2 controller) {
        return controller.currentLoader;
    }

    /**
     * Lets LoadCallback reach the private pool lookup.
     */
    public static AdLoader loadCachedAd(AdController2 controller, PositionConfigBean bean, boolean fromNetWork) {
        return controller.loadAd(bean, fromNetWork);
    }

    public static void setAdPositionType(AdController2 controller, int adPositionType) {
        controller.adPositionType = adPositionType;
    }

    public static void setFinished(AdController2 controller, boolean finished) {
        controller.finished = finished;
    }

    public static long getRequestStartTime(AdController2 controller) {
        return controller.requestStartTime;
    }

    public static void finishPendingFor(AdController2 controller) {
        controller.finishPending();
    }


    public String positionId;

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
        // When the preloader wants this position but the list pool has no loader, it starts a
        // preload for a later request and this request goes without that candidate.
        if (!isLock && HighEcpmPreloader.getInstance().shouldPreload(effectiveAdUnitId, bean)) {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            ecmpPreload = AdLoaderPool.getListFactory().takeLoader(requestCountStr, false);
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


        AdLoader byteDanceLoader = AdLoaderPool.getLoaderFactory().loadAdWithPreload(requestCountText, getOriginalAdUnitId(), getTagName(), false);
        boolean hasOther = AdLoaderPool.getLoaderFactory().hasLoadedAd(curAdUnit, requestCountText);
        if (byteDanceLoader != null) {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + byteDanceLoader.getSourceId());
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + byteDanceLoader.getEcpm());
        } else {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }

        AdLoader cache;
        if (bean.isEnableCache()) {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            cache = AdLoaderPool.getDefaultFactory().findLoader(curAdUnit);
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
        AdLoader finalLoader = pickHigherPriority(cache, pickHigherPriority(ecmpPreload, byteDanceLoader));
        // A factory loader alone is not enough. With no list or cache candidate, the factory must
        // also report a loaded ad for this unit, otherwise the result is dropped.
        if (ecmpPreload == null && cache == null && !hasOther) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            finalLoader = null;
        }
        if (finalLoader != null) {
            // 上报金额对应被过滤广告加载器
            if (ecmpPreload != null && finalLoader != ecmpPreload) {
                ecmpPreload.getLoadRecord().setOwnEcpm(ecmpPreload.getEcpm());
                double price = finalLoader.getEcpm();
                ecmpPreload.getLoadRecord().setWinnerEcpm(price);
            }

            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + finalLoader.getSourceId());
            // Paths that pass fromNetWork as true only check whether a pool has a loader, so the
            // loader is not marked as picked there.
            if (!fromNetWork) {
                finalLoader.onPicked();
            }

            if (finalLoader.isHighEcpmLoader()) {
                positionId = requestCountStr;
            }

            if (finalLoader.isShared()) {
                positionId = requestCountText;
            }

            positionId = curAdUnit;

            return finalLoader;
        }
        return null;
    }

    public static long defaultTimeMillis = 5000L;

    // === 实例字段 ===

    private static final DebugLog debugLog = new DebugLog();
    private int adPositionType;

    /**
     * 发起广告位加载
     */
    private void doLoad() {
        // Before the SDK is initialized, the request fails at once through the listener.
        if (!SdkCore.isInitialized()) {
            if (adEventListener != null) {
                adEventListener.onAdFailed(unnamed.StringCrypt.decrypt(
                        new byte[0],
                        new byte[0]
                ));
            }
            return;
        }

        // A destroyed controller only logs and returns.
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
        if (blockedSources != null && blockedSources.size() > 0 && blockedSources.contains(effectiveAdUnitId)) {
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

        // Statistics from the previous request are dropped before any path starts.
        adCache.resetState();

        // FLAG_64 requests carry their config in highEcpmConfig, so no lookup or dedupe happens.
        // The result comes back on a pool thread and then on the main thread.
        if (isPrimary()) {
            AppLog.logDebug(logTag, unnamed.StringCrypt.decrypt(
                    new byte[0],
                    new byte[0]) + effectiveAdUnitId);
            ThreadPoolManager.getInstance()
                    .executeTask(this::postRequestResult);
            return;
        }

        // FLAG_1024 requests take their result from loadStrategy in the same way.
        if (isStateBit1024()) {
            AppLog.logDebug(logTag, unnamed.StringCrypt.decrypt(
                    new byte[0],
                    new byte[0]
            ) + effectiveAdUnitId);
            ThreadPoolManager.getInstance()
                    .executeTask(this::postLoadResult);
            return;
        }

        // 记录广告请求时间
        loadStartTime = SystemClock.uptimeMillis();

        // The config may be absent; the bid strategy type then stays 0 and the later
        // config-dependent branches are skipped.
        PositionConfigBean positionConfig = PositionCacheStore.getPositionConfig(effectiveAdUnitId);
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
        // The session id doubles as the slot key of this request; getSlotId returns it and the
        // show path passes it to bindToController.
        adSourceId = sessionId;

        // Only restartLoad sets FLAG_1, so only that entry reports the request summary, dedupes by
        // vAdPosId and tries to serve from a ready or pooled loader.
        if (isEnabled()) {
            AdPositionConfig recordAdPositionParams = new AdPositionConfig();
            recordAdPositionParams.setPositionKey(effectiveAdUnitId);
            recordAdPositionParams.setSessionId(sessionId);
            EventReporter4.reportEventSummary(recordAdPositionParams);
            if (positionConfig != null) {
                vAdPosId = positionConfig.getVAdPosId();
                adPositionType = positionConfig.getAdPositionType();
                positionTypeName = positionConfig.getAdPositionTypeName();
                adCache.fillConfigFields(positionConfig, sessionId);

                //记录广告id
                positionId = getEffectiveAdUnitId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    // A true result means another controller already has a request for the same
                    // vAdPosId and will serve this one, so this request stops.
                    if (AdLoaderCache2.getInstance().addRequest(vAdPosId, this)) {
                        AppLog.logVerbose(logTag, effectiveAdUnitId + " " + vAdPosId + unnamed.StringCrypt.decrypt(
                                new byte[0],
                                new byte[0]
                        ));
                        return;
                    }
                    AppLog.logVerbose(logTag, effectiveAdUnitId + " " + vAdPosId + unnamed.StringCrypt.decrypt(
                            new byte[0],
                            new byte[0]
                    ));
                }
            }

            // Guards against overlapping loads. A second caller that finds the flag already set
            // logs and returns, and the flag stays set until a result or the timeout clears it.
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

                // A pool loader at or above the floor is attached and finishes the request. Unless
                // the bid strategy type counts as a single type, a position request without a
                // callback still goes out.
                AdLoader highLoader = loadAd(positionConfig, false);
                if (highLoader != null && !isBelowEcpmLimit(positionConfig, highLoader)) {
                    attachLoaderInternal(positionConfig, highLoader, sessionId);
                    if (!AdInfo4.isOneType(bidStrategyType)) {
                        AdInfo4 adInfo = AdInfo4.builder()
                                .withUnitId(adType)
                                .withSourceName(effectiveAdUnitId)
                                .withIndex(adPositionType)
                                .withImageUrl(sessionId)
                                .withPrice(getEcpmValue())
                                .withPriority(getPositionType())
                                .withType(bidStrategyType)
                                .build();
                        PositionConfigRepository.getInstance(context)
                                .loadPosition(adInfo);
                    }
                    return;
                }
            }
        }

        // FLAG_8 requests always stop here once a config exists, whether or not a handed-in loader
        // is present.
        if (isSkipFlagSet() && positionConfig != null) {
            vAdPosId = positionConfig.getVAdPosId();

            adPositionType = positionConfig.getAdPositionType();
            positionTypeName = positionConfig.getAdPositionTypeName();

            positionId = getEffectiveAdUnitId();

            AdLoader pendingLoader = this.currentLoader;
            if (pendingLoader != null) {
                buildLoaderChain(positionConfig, pendingLoader);
                AppLog.logVerbose(logTag, effectiveAdUnitId + " " + vAdPosId + unnamed.StringCrypt.decrypt(
                        new byte[0],
                        new byte[0]
                ));
            }
            return;
        }

        // FLAG_128 requests succeed at once when a pool loader passes the floor. Otherwise they
        // fall through to a config request.
        if (hasFlag128() && positionConfig != null) {
            vAdPosId = positionConfig.getVAdPosId();

            AdLoader groupLoader = loadAd(positionConfig, true);
            if (groupLoader != null && !isBelowEcpmLimit(positionConfig, groupLoader)) {
                AppLog.logDebug(logTag, effectiveAdUnitId + " " + vAdPosId + unnamed.StringCrypt.decrypt(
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
        ) + effectiveAdUnitId + unnamed.StringCrypt.decrypt(
                new byte[0],
                new byte[0]
        ));
        // Marks the start of the config request, so that LoadCallback can measure it.
        getPositionSlot(sessionId).setOffset(SystemClock.uptimeMillis());

        if (positionConfig != null) {
            adPositionType = positionConfig.getAdPositionType();
        } else {
            adPositionType = 0;
        }
        // The final path. It requests the position config with a LoadCallback bound to this
        // session, and the loaded state of the options goes into the request.
        AdInfo4 adInfo = AdInfo4.builder()
                .withUnitId(adType)
                .withSourceName(effectiveAdUnitId)
                .withIndex(adPositionType)
                .withImageUrl(sessionId)
                .withPrice(getEcpmValue())
                .withPriority(getPositionType())
                .withType(bidStrategyType)
                .withCallback(new LoadCallback(this, sessionId))
                .withEnabled(adConfig != null && adConfig.isLoaded())
                .build();
        PositionConfigRepository.getInstance(context)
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
        return controller.loadAd(positionConfig, z);
    }

    public static CompositeAdListener getAdEventListener(AdController2 controller) {
        return controller.adEventListener;
    }

    private       boolean         useCachedAd;
    private       int             positionType;
    public        String          requestTag;
    private       long            requestStartTime;
    private       boolean         hasShown          = false;
    private       AdLoader        shownLoader       = null;

    /**
     * The show path. It runs only when the controller is not destroyed, some entry has set flags
     * and a config exists. It shows the best of the two ranked loaders when that loader is valid
     * and at or above the floor. If no loader qualifies, it reports a 701 failure event and
     * dispatches a 701 status to the listener.
     */
    private void loadAd(Activity activity, int posId, PositionConfigBean bean) {
        AdLogger.logDebug(ByteStringHelper.decode(new byte[]{},
                new byte[]{}),
                new StringBuilder()
                .append(ByteStringHelper.decode(new byte[]{},
                new byte[]{})).append(effectiveAdUnitId)
                .append(ByteStringHelper.decode(new byte[]{},
                new byte[]{})).append(adChain != null)
                .append(ByteStringHelper.decode(new byte[]{},
                new byte[]{})).append(useCachedAd)
                .append(ByteStringHelper.decode(new byte[]{},
                new byte[]{})).append(this).toString());
        if (!isBusy() && stateFlags != 0 && bean != null) {
            AdLoader loader = getAdLoader();
            // With useCachedAd set and a ready loader, the chain shows the ad and no ranking takes
            // place.
            if (useCachedAd && loader != null) {
                hasShown = true;
                shownLoader = loader;
                showAdFromChain(activity, posId);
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
            if (bestLoader != null && bestLoader.isValid() && !isBelowEcpmLimit(bean, bestLoader)) {
                AdLogger.logDebug(ByteStringHelper.decode(new byte[]{}, new byte[]{}),
                        ByteStringHelper.decode(new byte[]{}, new byte[]{})
                        + bestLoader.getSourceName() + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getStatus()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.isFromCache()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getLoadTime()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getCacheTime()
                        + ByteStringHelper.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getSessionId()
                        + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + adSourceId);
                // A loader taken from a cache is first bound to this controller, its pool, the
                // session and the listener. Binding may return null, in which case nothing is
                // shown and the failure report follows.
                if (bestLoader.isFromCache()) {
                    // a cached loader is bound to this controller before it is shown
                    bestLoader = bestLoader.bindToController(activity, this, cachedSource, adSourceId, adEventListener);
                    if (bestLoader != null) {
                        AdLoadChain chain = adChain;
                        if (chain != null) {
                            bestLoader.setChain(chain);
                        }
                    }
                }
                if (bestLoader != null) {
                    adCache.logRequestTiming(this, effectiveAdUnitId, adSourceId);
                    hasShown = true;
                    shownLoader = bestLoader;
                    AdLoadChain chain = adChain;
                    String slotId;
                    if (chain != null) {
                        slotId = chain.getSlotId();
                    } else {
                        slotId = getSlotId();
                    }
                    AdLoadTracker.sendStringPair(effectiveAdUnitId, slotId);
                    // For one source type the win is reported with the runner-up loader, which may
                    // be null.
                    if (bestLoader.getAdSource() != null && ByteStringHelper.decode(new byte[]{},
                            new byte[]{}).equals(bestLoader.getAdSource().getSourceType())) {
                        BiddingNotifier.notifyWin(bestLoader, bestLoader, loaders[1]);
                    }
                    bestLoader.show(activity, posId, true);
                    // The slot of the shown ad is found by chain slot id. Only slots already
                    // marked running by increment link the handed-in loader to the chain.
                    Snapshot record = getPositionSlot(slotId);
                    if (record != null && record.isRunning()) {
                        reportCurrentLoader(bean);
                    }
                    return;
                }
            }
            reportPositionEvent(bean, posId);
            if (adEventListener != null) {
                StatusInfo status = new StatusInfo();
                status.setCode(701);
                status.setMessage(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                adEventListener.dispatchEvent(status);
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

    /**
     * Stops the loader before destroying it; null is ignored.
     */
    private void releaseLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        loader.stopLoad();
        loader.destroy();
    }

    /**
     * For example, 0x202 with flag 0x2 cleared gives 0x200.
     */
    private void clearFlag(int flag) {
        stateFlags = ~flag & stateFlags;
    }

    public static String setVAdPosId(AdController2 adController2, String vAdPosId) {
        adController2.vAdPosId = vAdPosId;
        return vAdPosId;
    }

    /**
     * Adds bits without removing any; for example, 0x200 | 0x2 gives 0x202.
     */
    private void addFlag(int flag) {
        stateFlags = flag | stateFlags;
    }

    public static int setPositionType(AdController2 adController2, int positionType) {
        adController2.positionType = positionType;
        return positionType;
    }

    /**
     * True only when every bit of the mask is set. For single-bit flags that means the bit is set,
     * and a mask of 0 is always true.
     */
    private boolean hasFlag(int flag) {
        return (stateFlags & flag) == flag;
    }

    /**
     * Records the kind of loader chain, depending on its layers and chain class.
     */
    private void updateChainType(String slotId) {
        AdLoadChain chain = adChain;
        boolean isPriorityChain = chain instanceof AdLoadController2;
        boolean hasUpperLayer = false;
        boolean hasLowerLayer = false;
        for (; chain != null; chain = chain.getNext()) {
            if (chain.getPriority() < 2) {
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
        getPositionSlot(slotId).setTitle(chainType);
    }

    /**
     * Tells adCache that the load ended. If initialized is still set, so no loaded or failed
     * result has arrived, a 500 status is dispatched on the main thread.
     */
    private void onLoaderEnded(AdLoader currentLoader) {
        adCache.onLoadFinished(this);
        if (initialized.get()) {
            dispatchEventOnMain(new StatusInfo(500,
                    ByteStringHelper.decode(new byte[]{},
                    new byte[]{})));
        }
    }

    /**
     * Lets the chain show its own loader after logging the timing for the chain's slot; it does
     * nothing after destroy or without a chain.
     */
    private void showAdFromChain(Activity activity, int posId) {
        if (!isBusy()) {
            AdLoadChain chain = adChain;
            if (chain != null) {
                adCache.logRequestTiming(this, effectiveAdUnitId, chain.getSlotId());
                AdLoadTracker.sendStringPair(effectiveAdUnitId, adChain.getSlotId());
                adChain.showAd(activity, posId);
            }
        }
    }

    public static String getVAdPosId(AdController2 adController2) {
        return adController2.vAdPosId;
    }

    /**
     * Delivers a FLAG_64 request. A stored config goes through a LoadCallback for the current
     * session, using loadStartTime as the slot offset. Without a config the listener gets a
     * failure.
     */
    private void applyHighEcpmConfig() {
        if (highEcpmConfig != null) {
            String slotId = EventReporter4.getSessionId();
            getPositionSlot(slotId).setOffset(loadStartTime);
            if (highEcpmConfig.isSuccess()) {
                new LoadCallback(this, slotId).onSuccess(highEcpmConfig);
            } else {
                new LoadCallback(this, slotId).onFailure(-1, highEcpmConfig.errorMsg);
            }
        } else {
            CompositeAdListener listener = adEventListener;
            if (listener != null) {
                listener.onAdFailed(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static AdLoadChain getRequestChain(AdController2 adController2) {
        return adController2.adChain;
    }

    public static Context getContext(AdController2 adController2) {
        return adController2.context;
    }

    public static void triggerFinish(AdController2 adController2) {
        adController2.stopPendingLoads();
    }

    /**
     * Wraps a handed-in loader in a chain for a FLAG_8 request. Unlike attachLoaderInternal, the
     * spec URL is the loader's own session id, the owning controller is left untouched, and the
     * preset strategy is applied instead of the auto strategy.
     */
    private void buildLoaderChain(PositionConfigBean bean, AdLoader loader) {
        PageSpec params = new PageSpec();
        params.setSession(this);
        params.setTag(effectiveAdUnitId);
        params.setCallback(adEventListener);
        params.setContext(context);
        params.setParent(adConfig);
        params.setTitle(bean.getStgId());
        params.setPosition(bean.getAdPositionType());
        params.setRevision(loader.getBiddingType() == 0 ? 0 : 1);
        params.setUrl(loader.getSessionId());
        adChain = FullScreenAdLoader.create(params, loader);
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
        adCache.applyPresetStrategy(bean);
        adChain.resetState();
    }
    private AdEvent adListener;
    private AdLoader fallbackLoader;
    private final Map<String, Snapshot> positionSlots = new ConcurrentHashMap<>();

    /**
     * Takes the two best loaders from AdLoaderSelector, then this controller's own pool matches at
     * index 0 and 1 for the current positionId and session. It merges them by ecpm into a two-slot
     * array, slot 0 first. A newcomer with equal ecpm goes ahead of the holder.
     */
    private AdLoader[] selectTopLoaders() {
        AdLoader[] loaders = AdLoaderSelector.selectBestLoaders(effectiveAdUnitId, this, null, true, false);
        if (loaders != null && loaders[0] != null) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getAdId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getAdType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].rank + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSourceId);
        }
        if (loaders != null && loaders[1] != null) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getAdId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getAdType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].rank + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSourceId);
        }
        // Without a positionId the pool lookups are skipped and only the selector's pair is
        // returned.
        String s = getPositionId();
        AdLoader loader;
        AdLoader loader1;
        if (s != null) {
            loader1 = findLoader(s, adSourceId, 0);
            if (loader1 != null) {
                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getAdId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getAdType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.rank + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSourceId);
            }
            loader = findLoader(s, adSourceId, 1);
            if (loader != null) {
                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.rank + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSourceId);
            }
        } else {
            loader1 = null;
            loader = null;
        }
        // Merge the two extra loaders into the top two slots, ranked by ecpm.
        AdLoader[] loaders1 = {loaders[0], loaders[1]};
        if (loaders1[0] != null) {
            if (loader1 != null) {
                // For example, with the selector giving A at 5.0 and B at 3.0, a pool loader at
                // 4.0 replaces B. A second pool loader at 6.0 then moves to the front and A drops
                // to slot 1.
                if (loader1.getEcpm() >= loaders1[0].getEcpm()) {
                    loaders1[1] = loaders1[0];
                    loaders1[0] = loader1;
                } else if (loaders1[1] == null || loader1.getEcpm() >= loaders1[1].getEcpm()) {
                    loaders1[1] = loader1;
                }
            }
        } else {
            // When slot 0 is empty, the pool loader takes it, even if it is null too, and slot 1
            // keeps the selector's value.
            loaders1[0] = loader1;
        }
        if (loaders1[0] != null) {
            if (loader != null) {
                if (loader.getEcpm() >= loaders1[0].getEcpm()) {
                    loaders1[1] = loaders1[0];
                    loaders1[0] = loader;
                } else if (loaders1[1] == null || loader.getEcpm() >= loaders1[1].getEcpm()) {
                    loaders1[1] = loader;
                }
            }
        } else {
            loaders1[0] = loader;
        }
        return loaders1;
    }

    public static void dispatchLoad(AdController2 controller2, String s, PositionConfigBean adPositionConfigBean) {
        controller2.startLoad(s, adPositionConfigBean);
    }

    /**
     * Copies the session id from the statistics, then picks a numeric load type from the flags,
     * where the first match wins. For example, initialize (0x202) gives 2 through bit 512,
     * markTimeout (0x102) gives 0, and 0x2 with 16 added by markPendingReload gives 1.
     */
    private void applyLoadType(AdPositionConfig config, ReportData info) {
        config.setSessionId(info.getExtraInfo());
        if (hasFlag4()) {
            config.setLoadType(3);
        } else if (isPrimary()) {
            config.setLoadType(4);
        } else if (!hasFlag2() && !isExpiredFlag()) {
            config.setLoadType(0);
        } else if (isStateBit16()) {
            config.setLoadType(1);
        } else if (isOversized()) {
            config.setLoadType(2);
        } else if (isStateBit2048()) {
            config.setLoadType(2);
        } else {
            config.setLoadType(0);
        }
    }

    public static void bindLoader(AdController2 controller2, PositionConfigBean adPositionConfigBean, AdLoader b) {
        controller2.buildLoaderChain(adPositionConfigBean, b);
    }

    /**
     * Builds the new chain for a fetched config. A config without an AdConfig and without bid
     * strategy is ignored. The old chain is marked destroyed before it is replaced. In debug mode
     * a warning and a toast appear when an unconsumed loader would be thrown away while the ad was
     * not closing.
     */
    private void startLoad(String s, PositionConfigBean adPositionConfigBean) {
        if (adPositionConfigBean.getAdConfig() == null && !adPositionConfigBean.isBidStrategy()) {
            return;
        }
        AdLoadChain chain = this.adChain;
        boolean needSample = false;
        if (chain != null) {
            if (SdkCore.isDebugMode()) {
                AdLoader loader = getAdLoader();
                if (loader != null && !loader.isConsumed() && !isLoading) {
                    AppLog.logError(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    AppLog.logError(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    ToastUtils.showShort(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            this.isLoading = false;
            this.adChain.markDestroyed();
        }
        long elapsed = SystemClock.uptimeMillis() - this.loadStartTime;
        // Bits 2, 4, 32, 64 and 1024 turn on bidding in the load parameters.
        if (hasFlag2() || hasFlag4() || isExpiredFlag() || isPrimary() || isStateBit1024()) {
            needSample = true;
        }
        AdPositionLoader.LoadParams params = new AdPositionLoader.LoadParams();
        params.positionId = s;
        params.tag = this.adType;
        params.bidEnabled = needSample;
        params.context = this.context;
        params.callback = this;
        params.positionConfig = adPositionConfigBean;
        params.listener = adListener;
        // Time from doLoad to chain creation. For example, a doLoad at 10 000 ms and a config at
        // 10 350 ms give 350.
        params.requestTime = elapsed;
        this.adChain = AdPositionLoader.loadAds(params);
    }

    public static AdRequestManager2 getConfig(AdController2 controller2) {
        return controller2.adCache;
    }

    /**
     * Plain first load with bits 512 and 2, which getPositionType reports as 5 and applyLoadType
     * as 2.
     */
    public void initialize() {
        resetStateFlags();
        addFlag(FLAG_512);
        addFlag(2);
        doLoad();
    }
    @Deprecated
    public static final String LEGACY_KEY = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private StringBuilder logBuilder;
    private boolean optionEnabled;
    private String label;
    private int requestCount;
    private AdCallback2 reporter;
    private long timestamp;
    private boolean fallbackEnabled = false;
    private AdState options;

    /**
     * Wraps the given listener and the shared list in a composite whose overrides run the
     * controller's bookkeeping, such as error routing, finishing the timeout, the floor check and
     * pooling, before the normal dispatch.
     */
    public void initAdListener(AdListener4 callLog) {
        this.adEventListener = new CompositeAdListener(callLog, listeners) {

            @Override
            public void dispatchEvent(StatusInfo info) {
                // Every status goes to adCache on the main thread before the listeners see it.
                AdLogHelper.logResultInfo(AdController2.getPositionKey(AdController2.this), info);
                AdController2.dispatchEvent(AdController2.this, info);
                super.dispatchEvent(info);
            }

            @Override
            public void onAdPause() {
                // Load success is reported to adCache from the main thread.
                AdLogHelper.logEvent(AdController2.getPositionKey(AdController2.this));
                MainThreadPoster.postOnMain(() -> notifyLoadSuccess());
                super.onAdPause();
            }

            @Override
            public void onAdClosed() {
                // Marks the closing state, which startLoad checks before replacing a chain in
                // debug mode.
                AdController2.setLoading(AdController2.this, true);
                super.onAdClosed();
            }

            @Override
            public void onAdFailed(String message) {
                AppLog.logDebug(AdController2.getLogTag(AdController2.this), AdController2.this + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (AdController2.this.isEnabled()) {
                    AdLogHelper.logPositionEvent(AdController2.getPositionKey(AdController2.this), message);
                }
                // Cancels the chain timeout and clears initialized, so a failure that has arrived
                // is not followed by the timeout.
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
                AppLog.logDebug(AdController2.getLogTag(AdController2.this), AdController2.this + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (py != null ? py.getEcpm() : -1));
                // A bidding loader below the floor turns the load into a failure, so the listeners
                // never see loaded for it.
                if (AdController2.this.isBelowEcpmLimit(null, py)) {
                    onAdFailed(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                if (AdController2.this.isEnabled()) {
                    AdLogHelper.logLoaderState(AdController2.getPositionKey(AdController2.this), AdController2.this.getAdLoader());
                }
                AdController2.triggerFinish(AdController2.this);
                super.onAdLoaded();
                // Only after the controller is destroyed, a fresh and unconsumed loader with a
                // cache time other than 0 is kept for later requests. FLAG_64 controllers put it
                // in the list pool and all others put it in the default pool, under positionId.
                if (AdController2.this.isBusy() && py != null && !py.isConsumed() && !py.isFromCache() && py.getCacheMinutes() != 0) {
                    if (AdController2.this.isPrimary()) {
                        AdLoaderPool.getListFactory().addLoader(AdController2.this.positionId, py);
                    } else {
                        AdLoaderPool.getDefaultFactory().putLoader(AdController2.this.positionId, py);
                    }
                }
            }

            private void notifyLoadSuccess() {
                AdController2.getConfig(AdController2.this).onLoadSuccess(AdController2.this, AdController2.this.getAdLoader());
            }
        };
    }

    /**
     * Asks the chain for its ready loader and logs it. When the fallback is enabled and the chain
     * has no loader or its loader is consumed, the fallback loader is returned instead, which may
     * be null.
     */
    public AdLoader getAdLoader() {
        AdLoadChain chain = adChain;
        AdLoader loader = null;
        if (chain != null) {
            loader = chain.peekReadyLoader();
        }
        if (loader != null) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.isFromCache() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.isLoadSuccess() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.isValid() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.isExpired() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adChain.getSlotId());
        }
        // Falls back to another loader when the chain has none or its loader is spent
        if (fallbackEnabled && (loader == null || loader.isConsumed())) {
            return getFallbackLoader();
        }
        return loader;
    }

    public String getLogTag() {
        return logTag;
    }

    /**
     * Requires a chain that reports ready, and its loader must be at or above the floor. A
     * non-bidding loader always passes.
     */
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


    /**
     * Adds bit 16 without clearing, so it combines with the flags of the running request and
     * changes its load type and load mode labels.
     */
    public void markPendingReload() {
        addFlag(16);
    }

    public boolean isSkipFlagSet() {
        return hasFlag(AdController2.FLAG_8);
    }

    /**
     * Returns the slot's timeout counter, which incrementPositionCount raises by 1.
     */
    public int getPositionLevel(String positionId) {
        return getPositionSlot(positionId).getTimeout();
    }

    /**
     * Calls getAdLoader twice, and each call logs.
     */
    public boolean isLoaderReady() {
        return getAdLoader() != null && getAdLoader().isValid();
    }

    public void postLoadAction() {
        MainThreadPoster.post(this::doLoad, false);
    }

    /**
     * Tells the listeners first, then stops and destroys the ready loader only if it has been
     * consumed.
     */
    public void notifyAdClosed() {
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
        AdLoader loader = getAdLoader();
        if (loader != null && loader.isConsumed()) {
            releaseLoader(loader);
        }
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    /**
     * Hands this controller's pool to the shared factory that matches the flags. FLAG_64 goes to
     * the list factory, FLAG_1024 to the dump factory, and every other request to the default
     * factory's price filter.
     */
    public void reportLoadedAd(String adPosId) {
        AdCallback2 reporter = getReporter();
        if (isPrimary()) {
            AdLoaderPool.getListFactory().register(adPosId, reporter);
        } else if (isStateBit1024()) {
            AdLoaderPool.getDumpFactory().setAdListener(adPosId, reporter);
        } else {
            AdLoaderPool.getDefaultFactory().filterByPrice(adPosId, reporter);
        }
    }

    /**
     * Prefers vAdPosId when it is not empty and otherwise returns the resolved id. For example, a
     * registered position keeps its own id here, while an unregistered one returns the id it was
     * constructed with.
     */
    public String getEffectiveAdUnitId() {
        if (TextUtils.isEmpty(vAdPosId)) {
            return effectiveAdUnitId;
        }
        return vAdPosId;
    }


    /**
     * Copies a bid result into the slot's record. Nothing happens without bid info or before
     * LoadCallback.onSuccess has stored a record. A last ecpm above 0 chooses the strategy type,
     * and the optional section supplies the column and label values.
     */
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

    /**
     * Counts the nodes from the parent of an AdLoadController2 head, so the wrapper itself is not
     * counted. The result multiplies the chain timeout in LoadCallback.onSuccess.
     */
    public int getChainLength() {
        AdLoadChain head = adChain;
        if (head instanceof AdLoadController2) {
            head = ((AdLoadController2) head).getParentController();
        }
        // An empty chain counts as 1, otherwise every node is counted
        int len = head == null ? 1 : 0;
        while (head != null) {
            len++;
            head = head.getNext();
        }
        return len;
    }

    /**
     * Bits 2048 and 2, which getPositionType reports as 7 and applyLoadType as 2.
     */
    public void resetAndRefresh() {
        resetStateFlags();
        addFlag(AdController2.FLAG_2048);
        addFlag(AdController2.FLAG_2);
        doLoad();
    }

    public void addListener(AdListener4 listener) {
        listeners.add(listener);
    }

    /**
     * The only entry that sets FLAG_1, and with it the dedupe, the reuse of a ready loader and the
     * pool shortcut in doLoad and LoadCallback.
     */
    public void restartLoad() {
        AppLog.logDebug(logTag, this + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        resetStateFlags();
        addFlag(AdController2.FLAG_1);
        doLoad();
    }

    public int getRequestCount() {
        return requestCount;
    }

    public AdLoadChain getAdChain() {
        return adChain;
    }

    /**
     * Shows with no floor argument (-1) and keeps the current options.
     */
    public void loadAd(Activity activity) {
        loadAdWithListener(activity, -1, null);
    }

    /**
     * The first matching bit wins, and -1 means none of the listed bits is set. For example,
     * initialize's 0x202 gives 5 and markTimeout's 0x102 gives 4.
     */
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

    /**
     * Puts the loader into this controller's own pool under the given id.
     */
    public void cacheLoader(String adPosId, AdLoader loader) {
        getReporter().addLoader(adPosId, loader);
    }

    public String getOriginalAdUnitId() {
        return effectiveAdUnitId;
    }

    public boolean isFinished() {
        return finished;
    }


    /**
     * Sets FLAG_64 and stores the config, expiry and load time before doLoad, which delivers that
     * config instead of fetching one.
     */
    public void applyHighEcpm(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config, long expireMs, long loadTime) {
        resetStateFlags();
        addFlag(AdController2.FLAG_64);
        this.highEcpmConfig = config;
        this.expireMillis = expireMs;
        this.lastLoadTime = loadTime;
        doLoad();
    }

    public boolean hasFlag2() {
        return hasFlag(AdController2.FLAG_2);
    }

    /**
     * Replaces the options only when a value is passed, then continues on the main thread.
     */
    public void loadAdWithListener(Activity activity, int minEcpm, AdState loadListener) {
        if (loadListener != null) {
            adConfig = loadListener;
        }
        MainThreadPoster.postOnMain(() -> requestAdWithPosition(activity, minEcpm));
    }

    public AdInfo3 getAdInfo() {
        AdLoader loader = getAdLoader();
        return loader != null ? loader.getAdInfo() : null;
    }

    public long getCacheTimestamp(String token) {
        return adCache.recordElapsed(token);
    }


    /**
     * Bit 32 alone, which the load type and flag checks treat as expired.
     */
    public void refreshLoad() {
        resetStateFlags();
        addFlag(AdController2.FLAG_32);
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
        addFlag(AdController2.FLAG_1024);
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
        addFlag(512);
        addFlag(AdController2.FLAG_32);
        doLoad();
    }

    public AdRequestInfo getLoaderAdInfo() {
        AdLoader loader = getAdLoader();
        return loader != null ? loader.getAdSource() : null;
    }

    /**
     * Writes into the slot's record, which LoadCallback.onSuccess stores.
     */
    public void setPositionFlag(String positionType, boolean isEnabled) {
        Snapshot positionSlot = getPositionSlot(positionType);
        AdPositionConfig adPositionConfig = positionSlot.getPayload();
        adPositionConfig.setEnabledFlag(isEnabled);
    }

    public void incrementPositionCounter(String positionType) {
        Snapshot positionSlot = getPositionSlot(positionType);
        positionSlot.setCount(positionSlot.getCount() + 1);
    }

    /**
     * The token must be stored before doLoad, because the FLAG_4 reporting in increment reads its
     * timestamp and counters.
     */
    public void setEcpmValue(TrackingEvent ecpmToken) {
        resetStateFlags();
        addFlag(AdController2.FLAG_4);
        cacheHolder = ecpmToken;
        doLoad();
    }

    public boolean hasFlag4() {
        return hasFlag(AdController2.FLAG_4);
    }

    /**
     * Null when no token has been set.
     */
    public Double getEcpmValue() {
        return cacheHolder == null ? null : cacheHolder.getAmount();
    }

    /**
     * Does nothing after destroy or before any entry method has set flags. With a cached config it
     * shows at once. Otherwise it installs loadCallback, so that a later LoadCallback success
     * continues to the show path and a failure dispatches a status.
     */
    public void requestAdWithPosition(Activity activity, int minEcpm) {
        if (isBusy() || stateFlags == 0) {
            return;
        }
        PositionConfigBean config = PositionCacheStore.getPositionConfig(effectiveAdUnitId);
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
                    AdController2.startLoad(AdController2.this, activity, minEcpm, config);
                }
            };
            // Once a result has already arrived for this load, no config will follow, so the show
            // fails at once with 701.
            if (debugEnabled) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + effectiveAdUnitId);
                loadCallback.onFailure(701, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + effectiveAdUnitId);
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + effectiveAdUnitId);
            loadAd(activity, minEcpm, config);
        }
    }

    /**
     * Text form feeds the dump factory lookup in selectLoader.
     */
    private int loadCount = 0;

    /** 实际使用的广告位 ID */
    private final String effectiveAdUnitId;

    /**
     * The kind of pool is chosen by the flags at the first call and named after positionId at that
     * time. Later calls return the same pool even if the flags have changed.
     */
    public AdLoaderPool getReporter() {
        if (cachedSource != null) {
            return cachedSource;
        }

        // 根据状态位选择工厂
        if (isPrimary()) {
            cachedSource = AdLoaderPool.createNamedListFactory(positionId);
        } else if (isStateBit1024()) {
            cachedSource = AdLoaderPool.createNamedDumpFactory(positionId);
        } else {
            cachedSource = AdLoaderPool.createNamedSetFactory(positionId);
        }
        return cachedSource;
    }

    public boolean isEnabled() {
        return hasFlag(FLAG_1);
    }

    public String getTagName() {return vAdPosId;}

    public void updateCounter(String pid, int count) {getPositionSlot(pid).setCount(count);}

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
        addFlag(FLAG_2);
        doLoad();
    }

    /**
     * 获取展示的日志内容
     */
    public String getLogText() {
        if (logBuffer == null) logBuffer = new StringBuilder("");
        return logBuffer.toString();
    }

    /**
     * Bits 256 and 2, which getPositionType reports as 4.
     */
    public void markTimeout() {
        resetStateFlags(); // 清除状态位
        addFlag(FLAG_256);
        addFlag(FLAG_2);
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
            list.add(AdLoaderPool.getListFactory().takeLoader(t2, isDynamic));
        }
        list.add(AdLoaderPool.getLoaderFactory().loadAdWithPreload(t3, getOriginalAdUnitId(), getTagName(), isDynamic));
        list.add(AdLoaderPool.getDefaultFactory().getLoader(t, isDynamic));
        PositionConfigBean bean =
                PositionCacheStore.getPositionConfig(effectiveAdUnitId);
        if (BottomAdCacheManager.getInstance().canRequestAd(effectiveAdUnitId, bean)) {
            list.add(AdLoaderPool.getDumpFactory().getAdLoader(t4));
        }
        Collections.sort(list, new AdLoaderComparator());
        return list.get(0);
    }

    /**
     * Bits 2 and 128, so doLoad tries a pool loader before it fetches a config.
     */
    public void markCached() {
        resetStateFlags();
        addFlag(FLAG_2);
        addFlag(FLAG_128);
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

    /**
     * A position registered in ConfigManager keeps its id as vAdPosId and resolves the unit to
     * load, while any other id is used as it is. The log tag, adCache and all later lookups key on
     * the resolved id, so it is settled before they are created.
     */
    public AdController2(Context context, @NonNull AdEvent listener, AdState config, AdListener4 strategy) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // 若为已登记的广告位，则解析出实际使用的 ID
        if (ConfigManager.getInstance().containsPosition(listener.getPositionId())) {
            this.vAdPosId = listener.getPositionId();
            this.effectiveAdUnitId = ConfigManager.getInstance().resolvePositionId(vAdPosId);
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

    /**
     * The static methods act on the shared debug config. The instance methods act on the owner's
     * slots and request manager.
     */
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

        /**
         * Sets both the ecpm and the real ecpm to the same value and both platform fields to the
         * tag. A slot without a record is left unchanged.
         */
        public void updateEcpm(double cpm, String platformTag, String placementId) {
            AdPositionConfig reportMsg = owner.getPositionSlot(placementId).getPayload();

            if (reportMsg != null) {
                reportMsg.setEcpm(cpm);
                reportMsg.setRealEcpm(cpm);
                reportMsg.setPlatform(platformTag);
                reportMsg.setPlatformTag(platformTag);
            }
        }

        public void registerListener(AdLogger.BidInfo listener) {
            AdController2.getConfig(owner).updateAdPos(listener);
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

        /**
         * Logs the position name and fails the listener with it.
         */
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

        /**
         * Used when no chain could be built. FLAG_4 requests first run increment for the slot, so
         * the attempt is still reported, and then the listener gets a failure naming the position.
         */
        private void handleUnavailable() {
            if (owner.hasFlag4()) {
                AppLog.logInfo(AdController2.getLogTag(owner),
                        StringCodec.decode(new byte[]{},
                        new byte[]{}));
                owner.increment(placementId);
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

            if (AdController2.getLoadCallback(owner) != null) {
                AdController2.getLoadCallback(owner).onFailure(rc, message);
            }

            // 统计从开始请求到失败回调的耗时
            long startTime = owner.getPositionSlot(placementId).getOffset();

            // Code -2 gets a longer error log, while any other code gets one line with the code
            // and the message.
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

            // For example, an offset of 1000 ms and a callback at 1450 ms give 450.
            long elapsed = SystemClock.uptimeMillis() - startTime;
            AppLog.logInfo(null,
                    StringCodec.decode(new byte[]{},
                    new byte[]{}) + AdController2.getPositionTypeName(owner)
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + elapsed);

            // 汇总加载指标并上报
            AdPositionConfig record = new AdPositionConfig();
            record.setControllerHash(owner.hashCode());
            record.setPlacementId(placementId);
            record.setPositionName(AdController2.getPositionTypeName(owner));
            record.setStartTime(startTime);

            if (owner.isPrimary()) {
                record.setFinishTime(AdController2.getRequestStartTime(owner));
            } else {
                record.setFinishTime(SystemClock.uptimeMillis());
            }

            if (owner.hasFlag4()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isPrimary()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isStateBit1024()) {
                record.setLoadMode(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isStateBit16()) {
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
                record.setStrategyInfo(AdController2.getBidInfo(owner).getUrl());
            }

            EventReporter4.report(record);

            UroiReporter.getInstance(AdController2.getContext(owner)).reportAdMeta(3, AdController2.getPositionTypeName(owner), "", "", message);

            TaskExecutor.execute(() -> handleFailure(message));
        }


        @Override
        public void onSuccess(PositionConfigBean bean) {
            AdController2 controller = this.owner;
            if (controller == null || controller.isBusy()) return;

            if (AdController2.getLoadCallback(this.owner) != null) {
                AdController2.getLoadCallback(this.owner).onSuccess(bean);
            }

            AdController2.setVAdPosId(this.owner, bean.getVAdPosId());
            AdController2.setAdPositionType(this.owner, bean.getAdPositionType());
            AdController2.setPositionTypeName(this.owner, bean.getAdPositionTypeName());
            AdController2.getConfig(this.owner).fillConfigFields(bean, this.placementId);

            // Ordinary requests key on the unit id, while FLAG_64 and FLAG_1024 requests key on
            // the position type as text. For example, type 3 gives "3".
            if (!this.owner.isPrimary() && !this.owner.isStateBit1024()) {
                this.owner.adUnitId1 = this.owner.getEffectiveAdUnitId();
            } else {
                this.owner.adUnitId1 = String.valueOf(bean.getAdPositionType());
            }

            // Auto and bid strategies cause a config refresh in the background, and the current
            // request continues.
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                AppLog.logInfo(EventReporter4.logTag,
                        this.owner.getOriginalAdUnitId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                ConfigManager.getInstance().fetchConfig();
            }

            if (this.owner.isEnabled()) {
                // 同一广告位已有请求在进行时，交给该请求处理
                String cachedVAdPosId = AdController2.getVAdPosId(this.owner);
                if (!TextUtils.isEmpty(cachedVAdPosId)) {
                    boolean bindSuccess = AdLoaderCache2.getInstance().addRequest(AdController2.getVAdPosId(this.owner), this.owner);
                    if (bindSuccess) {
                        AppLog.logVerbose(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    AppLog.logVerbose(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
                // Pool loaders are attached here without the floor check that doLoad applies.
                AdLoader loader = AdController2.loadCachedAd(this.owner, bean, false);
                if (loader != null) {
                    AdController2.attachLoader(this.owner, bean, loader, this.placementId);
                    return;
                }
            }

            // FLAG_8 requests with a handed-in loader stop once it is wrapped in a chain.
            if (this.owner.isSkipFlagSet() && AdController2.getCachedLoader(this.owner) != null) {
                AdController2 owner1 = this.owner;
                AdController2.bindLoader(owner1, bean, AdController2.getCachedLoader(owner1));
                AppLog.logVerbose(AdController2.getLogTag(this.owner), AdController2.getPositionId(this.owner) + " " + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }

            // The pool is only checked here; the loader found is not attached, and the listener is
            // told loaded.
            if (this.owner.hasFlag128() && AdController2.loadCachedAd(this.owner, bean, true) != null) {
                AppLog.logDebug(AdController2.getLogTag(this.owner), AdController2.getPositionId(this.owner) + " " + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                AdController2.getConfig(this.owner).applyAutoStrategy(bean);
                if (AdController2.getListener(this.owner) != null) {
                    AdController2.getListener(this.owner).onAdLoaded();
                }
                return;
            }

            AdController2.getConfig(this.owner).onLoadStart(bean);
            int adNum = bean.getAdPositionType();
            // The type limit is copied into each report record built below.
            long l2 = ConfigManager.getInstance().getAdConfigItem(adNum).adLimit;
            Snapshot slot = this.owner.getPositionSlot(this.placementId);

            // 在调用 setSize() 之前取得旧的时间戳
            long previousTimestamp = slot.getOffset();

            // 配置为空但带有策略 ID：上报后按失败处理
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                AdPositionConfig event = AdPositionConfig.create(bean);
                event.setOwnerHash(this.owner.hashCode());
                EventReporter4.fillCommon(event, bean);
                event.setPositionKey(this.placementId);
                event.setPositionId(AdController2.getPositionId(this.owner));
                event.setStartTime(SystemClock.uptimeMillis());
                if (this.owner.hasFlag4()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isPrimary()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isStateBit1024()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isStateBit16()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isOversized()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isStateBit2048()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    event.setSource(bean.isConfigFromCache() ? StringCrypt.decrypt(new byte[]{29}, new byte[]{}) : StringCrypt.decrypt(new byte[]{28}, new byte[]{}));
                }
                event.setConfigFromCache(bean.isConfigFromCache());
                if (this.owner.isPrimary()) {
                    event.setConfigTime(AdController2.getRequestStartTime(this.owner));
                } else {
                    event.setConfigTime(SystemClock.uptimeMillis());
                }
                event.setEndTime(0);
                event.setTypeCount(l2);
                event.setStateFlags(this.owner.getStateFlagsBinary());
                if (AdController2.getBidInfo(this.owner) != null) {
                    event.setBidInfo(AdController2.getBidInfo(this.owner).getExtras());
                }
                EventReporter4.report(event);
                AppLog.logVerbose(AdController2.getLogTag(this.owner), AdController2.getPositionId(this.owner) + " " + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                MainThreadPoster.post(() -> handleBeanFailure(bean));
                return;
            }

            // The slot size holds this start time, and increment measures the load duration from
            // it.
            long timestamp = SystemClock.uptimeMillis();
            slot.setSize(timestamp);
            AdPositionConfig event2 = null;
            event2 = AdPositionConfig.create(bean);
            event2.setPositionKey(this.placementId);
            event2.setPositionId(AdController2.getPositionId(this.owner));
            event2.setFillTargetNum(bean.getFillAdTargetNum());
            event2.setStartTime(timestamp);
            if (this.owner.hasFlag4()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isPrimary()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit1024()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit16()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isOversized()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit2048()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                event2.setSource(bean.isConfigFromCache() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            event2.setTypeCount(l2);
            event2.setConfigFromCache(bean.isConfigFromCache());
            event2.setUsePresetCache(bean.isUsePresetCache());
            event2.setUseLocalStgReason(bean.getUseLocalStgReason());
            event2.setStateFlags(this.owner.getStateFlagsBinary());
            if (AdController2.getBidInfo(this.owner) != null) {
                event2.setBidInfo(AdController2.getBidInfo(this.owner).getExtras());
            }
            event2.setExtraInfo(this.owner.getLogText());
            EventReporter4.fillCommon(event2, bean);
            // 添加状态信息到缓存项
            slot.setPayload(event2);

            // A second record starts at the earlier slot offset, so the time spent before the
            // config arrived is reported.
            AdPositionConfig event3 = null;
            event3 = AdPositionConfig.create(bean);
            EventReporter4.fillCommon(event3, bean);
            event3.setPositionKey(this.placementId);
            event3.setOwnerHash(this.owner.hashCode());
            event3.setPositionId(AdController2.getPositionId(this.owner));
            event3.setStartTime(previousTimestamp);
            if (this.owner.hasFlag4()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isPrimary()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit1024()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit16()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isOversized()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit2048()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                event3.setSource(bean.isConfigFromCache() ? StringCrypt.decrypt(new byte[]{29}, new byte[]{}) : StringCrypt.decrypt(new byte[]{28}, new byte[]{}));
            }
            event3.setConfigFromCache(bean.isConfigFromCache());
            event3.setUseLocalStgReason(bean.getUseLocalStgReason());
            if (this.owner.isPrimary()) {
                event3.setConfigTime(AdController2.getRequestStartTime(this.owner));
            } else {
                event3.setConfigTime(SystemClock.uptimeMillis());
            }
            event3.setEndTime(0);
            event3.setTypeCount(l2);
            event3.setStateFlags(this.owner.getStateFlagsBinary());
            if (AdController2.getBidInfo(this.owner) != null) {
                event3.setBidInfo(AdController2.getBidInfo(this.owner).getExtras());
            }
            EventReporter4.report(event3);

            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getAdType(this.owner));
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner));
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getAdPosName());
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getStgId());
            AppLog.logDebug(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getAdType(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            AppLog.logDebug(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getAdType(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
            // startLoad replaces the chain. A null chain means no chain could be built from this
            // config, and the request ends through handleUnavailable.
            AdController2.dispatchLoad(this.owner, this.placementId, bean);
            if (AdController2.getRequestChain(this.owner) == null) {
                AppLog.logError(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getAdType(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                MainThreadPoster.post(() -> handleUnavailable());
                return;
            }
            AdController2.applyChainStatusFor(this.owner, this.placementId);
            AppLog.logDebug(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner));
            // Cleared because a new chain now serves this request, while attachLoaderInternal sets
            // it when a pool loader is taken over.
            AdController2.setFinished(this.owner, false);
            // 开始广告加载链
            AdController2.getRequestChain(this.owner).resetState();
            int chainId5 = this.owner.getChainLength();
            // 按加载链长度安排超时检查
            AdController2.getMainHandler(this.owner).removeCallbacksAndMessages(null);
            // Only one timeout is kept. For example, a chain timeout of 3000 ms and 3 nodes give
            // 9000 ms before finishPending runs.
            AdController2.getMainHandler(this.owner).postDelayed(() -> AdController2.finishPendingFor(this.owner), AdController2.getRequestChain(this.owner).timeout * chainId5);
        }
}
    /**
     * Assigned in LoadCallback.onSuccess, either from the unit id or from the position type as
     * text.
     */
    public String adUnitId1;
    private int retryCount;
    private long clusterId;
    private boolean stateFlag;
    public static long timeoutMs = 5000;

    public boolean isBusy() {
        return busy.get();
    }

    /**
     * True for a missing chain, and false at the first node that still has unfinished loaders.
     */
    public boolean isChainComplete() {
        AdLoadChain current = adChain;
        if (current == null) return true;
        while (current != null) {
            if (!current.isAllFinished()) return false;
            current = current.getNext();
        }
        return true;
    }

    /**
     * Bits 256 and 32.
     */
    public void resetLoadState() {
        resetStateFlags();
        addFlag(256);
        addFlag(32);
        doLoad();
    }

    /**
     * Null until applyHighEcpm has stored a config.
     */
    public Double getBidLimitEcpm() {
        if (highEcpmConfig == null) {
            return null;
        } else {
            return highEcpmConfig.bidLimitEcpm;
        }
    }

    /**
     * The loader must be stored before doLoad, which wraps it in a chain under FLAG_8.
     */
    public void attachLoader(AdLoader adLoader) {
        resetStateFlags();
        addFlag(8);
        currentLoader = adLoader;
        doLoad();
    }

    /**
     * Copies the loader's unit, group, source, ecpm, platform and extra info into the slot's
     * record, and does nothing when that slot has no record yet.
     */
    public void mergeLoaderInfo(String bidId, AdLoader loader) {
        Snapshot slot = getPositionSlot(bidId);
        AdPositionConfig srcRecord = loader.getLoadRecord();
        AdPositionConfig targetRecord = slot.getPayload();
        if (targetRecord != null) {
            targetRecord.setAdUnitId(srcRecord.getAdUnitId());
            targetRecord.setAdGroupId(srcRecord.getAdGroupId());
            targetRecord.setSourceName(srcRecord.getSourceName());
            targetRecord.setSourceId(srcRecord.getSourceId());
            targetRecord.setEcpm(srcRecord.getEcpm());
            targetRecord.setPlatform(srcRecord.getPlatform());
            targetRecord.setExtraInfo(srcRecord.getExtraInfo());
        }
    }

    public boolean isStateBit16() {
        return hasFlag(16);
    }

    public boolean isStateBit4() {
        return hasFlag(4);
    }

    public boolean isStateBit1024() {
        return hasFlag(1024);
    }

    public boolean isStateBit2048() {
        return hasFlag(2048);
    }

    /**
     * Searches this controller's own pool, by position id, session id and index.
     */
    public AdLoader findLoader(String s, String s1, int i) {
        return getReporter().findMatchingLoader(s, s1, i);
    }

    /**
     * The loader argument is not read by onLoaderEnded.
     */
    public void handleCurrentLoader() {
        onLoaderEnded(getAdLoader());
    }

    /**
     * The int is passed on as the floor argument of loadAdWithListener.
     */
    public void showAd(Activity activity, int i) {
        loadAdWithListener(activity, i, null);
    }

    public void showAdWithListener(Activity activity, AdState listener) {
        loadAdWithListener(activity, -1, listener);
    }

    public String getLoadCountText() {
        return String.valueOf(loadCount);
    }

    /**
     * For example, flags 0x102 print as "100000010".
     */
    public String getStateFlagsBinary() {
        return Integer.toBinaryString(stateFlags);
    }

    /**
     * False without a chain.
     */
    public boolean isLoaderAccepted(AdLoader loader) {
        if (adChain != null) {
            return adChain.isHead(loader);
        }
        return false;
    }

    private AdLoader lastLoader = null;

    /**
     * Reports the result of a session once. The first call for a slot that is not yet running
     * builds a load record, from the winning loader or from the slot's own record, reports it,
     * marks the slot running and unlocks it. Later calls for the same slot only hand the pool on
     * through reportLoadedAd. It is synchronized because chain callbacks may arrive on several
     * threads.
     */
    public synchronized void increment(String bidId) {
        Snapshot slot = getPositionSlot(bidId);
        boolean isShowing = slot.isRunning();
        int loadCount = slot.getCount();
        int priority = slot.getPriority();
        int timeout = slot.getTimeout();
        String bidInfo = slot.getTitle();
        AdPositionConfig rec = slot.getPayload();
        int searchWaterFall = rec.getSearchWaterfall();
        boolean reportOnFail = rec.isReportOnFail();
        String adId = rec.getAdId();
        // Stores the cache state at report time on the slot's record.
        rec.setCacheState(adCache.getState());
        boolean handled;
        AdPositionConfig resultRecord;

        if (!isShowing) {
            AdLoader loader = getAdLoader();
            long requestStartTime = rec.getStartTime();
            long requestEndTime = SystemClock.uptimeMillis();

            // the kept loader of the same slot is used when there is no loader or it has the higher ecpm
            if (lastLoader != null && lastLoader.getSessionId().equals(bidId)) {
                if (loader == null || loader.getEcpm() < lastLoader.getEcpm()) {
                    loader = lastLoader;
                    AdLogger.logDebug(ByteStringHelper.decode(
                            new byte[]{}, new byte[]{}
                    ) + effectiveAdUnitId, ByteStringHelper.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + lastLoader.getSourceId());
                }
            }
            if (loader != null) {
                // A cached loader from another session is reported with this slot's own record
                // instead of the loader's record.
                if (loader.isFromCache() && !loader.getSessionId().equals(bidId)) {
                    ByteStringHelper.decode(new byte[]{},
                            new byte[]{});
                    AdLogger.logInfo(ByteStringHelper.decode(
                            new byte[]{}, new byte[]{}
                    ) + effectiveAdUnitId, ByteStringHelper.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    resultRecord = rec;
                    if (hasFlag4()) {
                        resultRecord.setWinSourceId(resultRecord.getSourceId());
                        resultRecord.setWinSourceName(resultRecord.getSourceName());
                        resultRecord.setWinEcpm(resultRecord.getEcpm());
                        resultRecord.setWinBidType(resultRecord.getBidType());
                        // FLAG_4 is only set by setEcpmValue, which also stores cacheHolder, so
                        // the token's timestamp is present here.
                        resultRecord.setWinDuration(SystemClock.elapsedRealtime() - cacheHolder.getTimestamp());
                    }
                } else {
                    resultRecord = loader.getLoadRecord();
                    resultRecord.setSourceId(loader.getSourceId());
                    if (hasFlag4()) {
                        resultRecord.setWinSourceId(loader.getSourceId());
                        resultRecord.setWinSourceName(loader.getAdSource().getName());
                        resultRecord.setWinEcpm(loader.getEcpm());
                        resultRecord.setWinBidType(loader.getLoadRecord().getBidType());
                        resultRecord.setWinDuration(loader.getLoadTime() - cacheHolder.getTimestamp());
                    }
                }
                AdLogger.logDebug(ByteStringHelper.decode(new byte[]{}, new byte[]{}) + effectiveAdUnitId, ByteStringHelper.decode(new byte[]{}, new byte[]{}) + resultRecord.getSourceId() + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + resultRecord.getPositionId() + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + resultRecord.getEcpm());
                applyLoadType(resultRecord, getCacheStats());
                if (hasFlag4()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                    resultRecord.setRequestCount(cacheHolder.getRequestCount());
                    resultRecord.setFillCount(cacheHolder.getFillCount());
                    resultRecord.setShowCount(cacheHolder.getShowCount());
                    resultRecord.setRoundCount(cacheHolder.getRoundCount());
                } else if (isPrimary()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit1024()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit16()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isOversized()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit2048()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                }
                // The ad object's hash is optional, and any throwable from it is swallowed so that
                // the report still goes out.
                try {
                    if (loader.getAdObject() != null) {
                        resultRecord.setAdHash(loader.getAdObject().hashCode());
                    }
                } catch (Throwable ignored) {
                }
                resultRecord.setTraceId(rec.getTraceId());
                resultRecord.setLoadCount(loadCount);
                resultRecord.setPriority(priority);
                resultRecord.setTimeout(timeout);
                resultRecord.setTitle(bidInfo);
                resultRecord.setSearchWaterfall(searchWaterFall);
                resultRecord.setReportOnFail(reportOnFail);
                resultRecord.setAdId(adId);
                // For example, a slot size of 2000 ms and an end of 2600 ms give 600. A result of
                // 0 or less is measured again from the current uptime.
                long nextAvailable = slot.getSize();
                long duration = requestEndTime - nextAvailable;
                if (duration <= 0L) {
                    duration = SystemClock.uptimeMillis() - nextAvailable;
                }
                adCache.setUploadTime(duration);
                AdLogger.logDebug(ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ), ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ));
                AdLogger.logDebug(
                        ByteStringHelper.decode(
                                new byte[]{}, new byte[]{}
                        ),
                        ByteStringHelper.decode(new byte[]{}, new byte[]{})
                                + resultRecord.getSourceId()
                                + ByteStringHelper.decode(new byte[]{}, new byte[]{})
                                + duration
                );
                AdLogger.logDebug(ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ), ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ));
                EventReporter4.report(resultRecord);
                // Marks the slot running, so a later call for this slot takes the already-running
                // branch.
                slot.setRunning(true);
                // A locked slot is released once and the chain is handed to adCache as loaded.
                if (slot.isLocked()) {
                    slot.setLocked(false);
                    adCache.onChainLoaded(adChain);
                }

                AdPositionConfig loadedRecord = loader.getLoadRecord();
                AdEventTracker.getInstance().trackLoad(true, loadedRecord.getAdCategory(), loader.getAdType(), loadedRecord.getPositionId(), loader.getSourceId(), loader.getAdStyle(), loadedRecord.getPlatform(), loadedRecord.getSourceName(), false, System.currentTimeMillis());
            } else {
                // No loader: the slot's own record is reported, with this controller's hash as the
                // ad hash.
                applyLoadType(rec, getCacheStats());
                if (hasFlag4()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isPrimary()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit1024()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit16()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isOversized()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit2048()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                }
                rec.setAdHash(hashCode());
                rec.setLoadCount(loadCount);
                rec.setPriority(priority);
                rec.setTimeout(timeout);
                rec.setTitle(bidInfo);
                rec.setRequestEndTime(SystemClock.uptimeMillis());
                EventReporter4.report(rec);
                AdLogger.logDebug(ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ), ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ));
                AdLogger.logDebug(
                        ByteStringHelper.decode(new byte[]{}, new byte[]{}),
                        ByteStringHelper.decode(new byte[]{}, new byte[]{}) + effectiveAdUnitId
                                + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + rec.getLoadDuration()
                );
                AdLogger.logDebug(ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ), ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ));
                adCache.setUploadTime(rec.getLoadDuration());
                slot.setRunning(true);
                if (slot.isLocked()) {
                    slot.setLocked(false);
                    adCache.onChainLoaded(adChain);
                }
            }
            handled = true;
        } else {
            AdLogger.logDebug(
                    ByteStringHelper.decode(new byte[]{}, new byte[]{}) + effectiveAdUnitId, ByteStringHelper.decode(
                            new byte[]{}, new byte[]{}
                    ));
            handled = false;
        }
        // Runs on every call, reported or not, and only a call that reported also links the
        // handed-in loader to the chain.
        reportLoadedAd(positionId);
        if (handled) {
            reportCurrentLoader(null);
        }
    }

    /**
     * Creates the slot on first use, storing a snapshot of the current position config. Later
     * calls return the same slot for that session id.
     */
    public Snapshot getPositionSlot(String bidId) {
        Snapshot slot;
        if (positionSlots.containsKey(bidId)) {
            slot = positionSlots.get(bidId);
        } else {
            slot = new Snapshot();
            slot.setConfig(PositionCacheStore.getPositionConfig(effectiveAdUnitId));
            positionSlots.put(bidId, slot);
        }

        return slot;

    }

    // ad controller (s5ct): members the chains, the pools, the risk filter and AdManager call on the controller

    private static final DebugConfig debugConfig = new DebugConfig();

    /** the custom tags the config requests carry while testing */
    public static DebugConfig getDebugConfig() {
        return debugConfig;
    }

    /** the request's load phase is open: started by ControllerBridge.startLoading and not yet stopped */
    public static boolean isLoadEnabled(AdController2 controller) {
        return controller.adCache.getState() == AdRequestManager2.STATE_LOADING;
    }

    /** the loaded ad was dropped for being under the ecpm floor (onAdFailed with that message sets fillFailed) */
    public boolean isCapped() {
        // Cleared again at the start of every doLoad.
        return fillFailed;
    }

    /** drops the loaders this controller's pool keeps under key */
    public void clearKey(String key) {
        getReporter().clearKey(key);
    }

    /** drops the loaders this controller's pool keeps for its position */
    public void clearCache() {
        // Uses the current positionId as the key.
        clearKey(positionId);
    }

    /** the request statistics of this controller, for the load reports */
    public ReportData getTrackInfo() {
        return getCacheStats();
    }

    /** the host asked for a pinned slot in the ad params */
    public boolean hasPinnedSlot() {
        // False when no options are set.
        return adConfig != null && adConfig.isPinned();
    }

    /** the controller runs on a loader handed in by attachLoader (FLAG_8) rather than one it loads */
    public boolean isPrefetch() {
        return isSkipFlagSet();
    }
}
