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

    private static final AppConfigStore configStore = new AppConfigStore();

    private final Handler mainHandler;
    // 应用上下文
    private Context context;
    private String logTag;
    private LoadListener cachedSource;
    // 广告参数
    private AdParams adParams;
    private final AdEventDispatcher adCache;
    private final AtomicBoolean initialized;
    //暴露回调事件
    private AdLoadCallback2 adEventListener;
    //广告配置参数
    private AdCallback3 adConfig;
    //广告策略
    private AdItemWrapper loadStrategy;
    private boolean isLoading = false;
    private boolean finished;
    private StringBuilder logBuffer;
    private boolean debugEnabled;
    public volatile boolean fillFailed;
    private AdPositionListener loadCallback;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;
    private long lastLoadTime;
    private long loadStartTime;
    private int slotIndex;
    private List<PositionListener> listeners = new CopyOnWriteArrayList<>();
    private long expireMillis;
    private AdCacheHolder cacheHolder;
    private String adPosId;

    public AdController2(Context context, @NonNull AdParams params) {
        this(context, params, null, null);
    }

    private void notifyLoadError(AdEvent event) {
        adCache.onLoadError(this, getAdLoader(), event);
    }

    private final AtomicBoolean busy = new AtomicBoolean();

    public static long getLastLoadTime(AdController2 controller) {
        return controller.lastLoadTime;
    }

    private void resetStateFlags() {
        stateFlags = 0;
    }

    private AdLoader getFirstLoader() {
        return selectTopLoaders()[0];
    }

    private int stateFlags = 0;

    public static String getAdType(AdController2 controller) {
        return controller.adType;
    }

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

    private void reportPositionEvent(PositionConfigBean config, int extra) {
        final EventData event = new EventData();
        if (adConfig != null) {
            event.setAppId(adConfig.getPlacementId());
            event.setPlacement(positionKey);
            event.setCrowdIdName(adConfig.getPlacementId());
            event.setExtras(adConfig.getExtras());
        }
        if (config == null) {
            config = PositionConfigCache.getPositionConfig(positionKey);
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
        AdReporter2.reportEventDetailed(event, getCacheStats(), 701, StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    public static AdLoader getActiveLoader(AdController2 controller) {
        return controller.activeLoader;
    }

    private long expireThreshold;
    public String positionTypeName;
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
        String sessionId = AdReporter2.getSessionId();
        getPositionSlot(sessionId).setOffset(SystemClock.uptimeMillis());
        if (loadStrategy.getConfigItem().isSuccess()) {
            new LoadCallback(this, sessionId).onSuccess(loadStrategy.getConfigItem());
        } else {
            new LoadCallback(this, sessionId).onFailure(-1, loadStrategy.getConfigItem().errorMsg);
        }
    }

    private final Map<String, PositionState> positionStates = new ConcurrentHashMap<>();
    private final String positionKey;
    private String adSourceId;
    private String vAdPosId;
    private AdLoaderChain adChain;
    private final String adType;
    private AdLoader currentLoader = null;

    public static AdPositionListener getLoadCallback(AdController2 controller) {
        return controller.loadCallback;
    }

    private void dispatchEventOnMain(AdEvent event) {
        MainThreadPoster.post(() -> notifyLoadError(event));
    }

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
        currentLoader.attachChain(adChain);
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
        controller.applyChainStatus(status);
    }

    public static void setConfigInt(String key, int value) {
        configStore.putInt(key, value);
    }

    public static String getPositionKey(AdController2 controller) {
        return controller.positionKey;
    }

    private void attachLoaderInternal(PositionConfigBean matched, AdLoader loader, String label) {
        AdControllerConfig config = new AdControllerConfig();
        config.setSession(this);
        config.setTag(positionKey);
        config.setCallback(adEventListener);
        config.setContext(context);
        config.setParent(adConfig);
        config.setTitle(matched.getStgId());
        config.setPosition(matched.getAdPositionType());
        config.setPositionId(label);
        config.setRevision(loader.getLoaderType() == 0 ? 0 : 1);
        AdController2 ownerCtrl = loader.getController();
        if (ownerCtrl != null) {
            ownerCtrl.finished = true;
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
        adChain = LoaderChainFactory.create(config, loader);
        finished = true;
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + loader.getSpec().getName());
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + loader.getLoaderType());
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + loader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        appendLog(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + loader.isFinished());
        adCache.applyAutoStrategy(matched);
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

    public static void dispatchEvent(AdController2 controller, AdEvent event) {
        controller.dispatchEventOnMain(event);
    }

    public static AdController2 copyController(AdController2 controller) {
        Context ctx = controller.context != null ? controller.context : SdkCore.getAppContext();
        AdCallback3 config = controller.adConfig != null ? controller.adConfig.copy() : null;
        return new AdController2(ctx, controller.adParams, config);
    }

    public static void setConfigString(String key, String value) {
        configStore.putString(key, value);
    }

    private void destroyController() {
        AppLog.logDebug(logTag, this + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        busy.set(true);
        if (adEventListener != null) {
            adEventListener.setPrimaryListener(null);
        }
        AdLoader current = getAdLoader();
        if (current != null) {
            boolean valid = LoaderRegistry.getInstance().isRequestValid(this);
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

    private void stopPendingLoads() {
        mainHandler.removeCallbacksAndMessages(null);
        initialized.compareAndSet(true, false);
        debugEnabled = true;
    }

    private void postLoadResult() {
        MainThreadPoster.post(() -> handleLoadResult());
    }

    private void finishPending() {
        initialized.compareAndSet(true, false);
        if (!(debugEnabled)) {
            LoaderRegistry.getInstance().removePending(this);
        }
    }

    public static boolean setDebugEnabled(AdController2 controller, boolean value) {
        controller.debugEnabled = value;
        return value;
    }

    private void postRequestResult() {
        MainThreadPoster.post(() -> notifyRequestResult());
    }

    public static String getLogTag(AdController2 controller) {
        return controller.logTag;
    }

    public static void finishPendingFor(AdController2 controller) {
        controller.finishPending();
    }

}
