/*
 * Fetches and prepares ad position configurations, plus high-eCPM pool configs, preload settings
 * and product-to-position ID maps, through an AdConfigApi built on the application context.
 * loadPosition first tries a preset config from PositionConfigManager and otherwise asks the API;
 * a success goes through handleConfigResponse, which may swap in a cached config when the config
 * asks for a pre-strategy. A failure goes through handleConfigError, which falls back to a cached
 * or preset config except on connection loss or when prices are present. Both paths end in
 * deliverConfig, which copies the config's shared fields onto each ad and bid item before
 * reporting to the AdInfo4 callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PositionConfigRepository {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-built instance.
     */
    private static volatile PositionConfigRepository instance;
    private final Context context;
    private final AdConfigApi adConfigApi;
    private final BottomAdPoolConfigLoader bottomAdPoolConfigLoader;

    private PositionConfigRepository(Context context) {
        // The instance is process-wide and outlives its callers, so it keeps the application
        // context rather than holding on to an Activity.
        this.context = context.getApplicationContext();
        this.adConfigApi = new AdConfigApi(this.context);
        this.bottomAdPoolConfigLoader = new BottomAdPoolConfigLoader();
    }

    /**
     * Only the first caller's context builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static PositionConfigRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (PositionConfigRepository.class) {
                if (instance == null) {
                    instance = new PositionConfigRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Pool beans carry no separate position IDs, so the pool ID fills both the cp and v position
     * IDs and the pool name fills the position name. These must be set before fillConfigItems,
     * which reads them from the bean. Items get a null product ID and the pool ID as position ID.
     * A null list is a no-op.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> pValue) {
        if (pValue == null) {
            return;
        }
        for (PositionConfigBean bean : pValue) {
            bean.setCpAdPosId(bean.getAdPoolId());
            bean.setVAdPosId(bean.getAdPoolId());
            bean.setAdPosName(bean.getAdPoolName());
            fillConfigItems(null, bean.getAdPoolId(), bean, bean.getAdConfig());
            fillConfigItems(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
        }
    }

    /**
     * Runs for both network and preset configs. The local-cache flag is cleared because this path
     * did not come from the error fallback. When the config asks for a pre-strategy and a config
     * is already cached under the same image URL, the cached one is delivered instead and tagged
     * with a reason.
     */
    private void handleConfigResponse(AdInfo4 bean, PositionConfigBean key) {
        PositionCacheStore.markSkipped(bean.getImageUrl());
        if (key.getAdPositionType() > 0) {
            IdRegistry.addIntId(key.getAdPositionType());
        }
        PositionConfigBean response = null;
        key.setLocalCacheConfig(false);
        if (key.isUsePreStg()) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getImageUrl());
            response = PositionCacheStore.getCachedPositionConfig(bean.getImageUrl());
            if (response != null) {
                if (SdkCore.isDebugMode()) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(response));
                }
                response.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Wraps the caller's own callback. On success, configs for which isBeanValid is true are
        // stored with savePositionConfig and all others with cachePositionConfig. The caller is
        // then told in both cases, including a null config.
        AdPositionListener callback = new AdPositionListener() {
            @Override
            public void onFailure(int pageNumber, String name) {
                if (bean.getCallback() != null) {
                    bean.getCallback().onFailure(pageNumber, name);
                }

            }

            @Override
            public void onSuccess(PositionConfigBean desc) {
                if (desc != null) {
                    if (isBeanValid(PositionConfigRepository.this, bean, desc)) {
                        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getImageUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PositionCacheStore.savePositionConfig(bean.getImageUrl(), desc);
                    } else {
                        PositionCacheStore.cachePositionConfig(bean.getImageUrl(), desc);
                    }
                }
                if (bean.getCallback() != null) {
                    bean.getCallback().onSuccess(desc);
                }
            }
        };
        // The callback's storage decision is made on whichever config is delivered here, cached or
        // fresh, not always on key.
        deliverConfig(bean, callback, response != null ? response : key);
    }

    private void deliverConfig(AdInfo4 info, AdPositionListener callback, PositionConfigBean config) {
        // The algorithm strategy runs before the callback check, so it still runs when there is no
        // callback to notify.
        if (config != null && config.isAlgStrategy()) {
            AlgStrategyManager.getInstance().executeStrategy();
        }
        if (callback == null) {
            return;
        }
        // A null or empty config is reported as failure code -1, and no items are filled.
        if (config == null || config.isEmpty()) {
            callback.onFailure(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A missing IP is filled from ConfigManager before the items are filled, because
        // fillConfigItems copies the IP onto every item.
        if (TextUtils.isEmpty(config.getIp())) {
            config.setIp(ConfigManager.getInstance().getConfigKey());
        }
        // The unit ID becomes each item's product ID and the image URL its position ID.
        fillConfigItems(info.getUnitId(), info.getImageUrl(), config, config.getAdConfig());
        fillConfigItems(info.getUnitId(), info.getImageUrl(), config, config.getBidConfigs());
        callback.onSuccess(config);
    }

    private void handleConfigError(AdInfo4 info, VolleyError error) {
        PositionConfigBean config = null;
        // On NoConnectionError no fallback is tried, so config stays null and the caller gets the
        // failure directly.
        if (!(error instanceof NoConnectionError)) {
            // A request with prices only logs a warning and gets no fallback. Otherwise the cached
            // config is tried first, then the preset from PositionConfigManager.
            if (!info.hasPrices()) {
                config = PositionCacheStore.getCachedPositionConfig(info.getImageUrl());
                if (config == null) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getClass().getSimpleName());
                    config = PositionConfigManager.getInstance().putInt(info.getImageUrl(), 0).getConfig();
                    if (config == null) {
                        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getImageUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AppLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
            }
        }
        // The error description is computed on every path. With a fallback it becomes the
        // local-strategy reason, as code, separator, message; without one it is the failure
        // reported.
        Pair<Integer, String> holder = describeError(error);
        if (config != null) {
            config.setLocalCacheConfig(true);
            config.setUseLocalStgReason(holder.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.second);
            // This calls the caller's callback directly, not the storing wrapper. Delivery comes
            // before caching, so the cached copy already has its IP and filled items.
            deliverConfig(info, info.getCallback(), config);
            PositionCacheStore.cachePositionConfig(info.getImageUrl(), config);
            return;
        }
        if (info.getCallback() != null) {
            info.getCallback().onFailure(holder.first, holder.second);
        }

    }

    // Accessor used by the anonymous callback in handleConfigResponse.
    public static boolean isBeanValid(PositionConfigRepository repository, AdInfo4 info, PositionConfigBean bean) {
        // True only when the config uses neither a pre-strategy nor the preset cache, and is not a
        // bid strategy that lacks prices.
        return repository.isNetworkNeeded(info, bean);
    }

    /**
     * Maps an error to a code and message. YGServerError keeps its own code with a prefixed
     * message. ParseError keeps -500 and appends the stack trace. TimeoutError gives 500 with a
     * fixed message. NoConnectionError keeps -500 with a fixed message. Any other error gives -1
     * with its class name and message.
     */
    private Pair<Integer, String> describeError(VolleyError error) {
        String errorMessage = error.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        int errorCode = -500;
        if (error instanceof YGServerError) {
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
            errorCode = ((YGServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (StackTraceElement element : error.getStackTrace()) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(element.toString());
            }
            errorMessage = errorMessage + builder.toString();
        } else if (error instanceof TimeoutError) {
            errorCode = 500;
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (error instanceof NoConnectionError) {
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            errorCode = -1;
        }
        return new Pair<>(errorCode, errorMessage);
    }

    /**
     * Each item gets the parent config's context so it can be used alone later. Values already on
     * an item are overwritten, and a null list is a no-op.
     */
    private void fillConfigItems(String adProductId, String adPositionId, PositionConfigBean config, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        if (items == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(config.getVAdPosId());
            item.setVadPosName(config.getVadPosName());
            item.setAdProductID(adProductId);
            item.setAdPositionID(adPositionId);
            item.setStgId(config.getStgId());
            item.setStgName(config.getStgName());
            item.setCrowdId(config.getCrowdId());
            item.setModuleId(config.getModuleId());
            item.setModuleName(config.getModuleName());
            item.setCpAdPosId(config.getCpAdPosId());
            item.setAdPosName(config.getAdPosName());
            item.setAdPositionType(config.getAdPositionType());
            item.setAdPositionTypeName(config.getAdPositionTypeName());
            // The parent's show limit is stored on the item as its max show count.
            item.setMaxShowCount(config.getShowLimit());
            item.setEcpmLimit(config.getEcpmLimit());
            item.setMuted(config.getMuted());
            item.setIp(config.getIp());
            item.setAutoStrategyId(config.getAutoStrategyId());
            item.setAutoStrategyType(config.getAutoStrategyType());
            item.setBidStrategyType(config.getBidStrategyType());
            item.setUsePresetCache(config.isUsePresetCache());
            item.setUseLocalStgReason(config.getUseLocalStgReason());
        }

    }

    /**
     * For example, a bid strategy whose prices list is empty sets noBiddingPrice and returns
     * false. A non-bid config with neither pre-strategy nor preset cache returns true.
     */
    private boolean isNetworkNeeded(AdInfo4 info, PositionConfigBean config) {
        boolean isBidStrategy = config.isBidStrategy();
        //广告请求参数里没有 prices 这个字段
        boolean noBiddingPrice = isBidStrategy && (info.getPrices() == null || info.getPrices().size() == 0);
        boolean useLocationStrategy = config.isUsePreStg();
        boolean usePresetCache = config.isUsePresetCache();
        boolean run = !useLocationStrategy && !noBiddingPrice && !usePresetCache;
        // Debug logs cover only the pre-strategy and missing-price reasons; a false result caused
        // by the preset cache alone is not logged.
        if (AppLog.isDebugEnabled() && !run) {
            if (useLocationStrategy) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getImageUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (noBiddingPrice) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getImageUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return run;
    }

    private void parseHighEcpmResponse(ResultCallback6 callback, JSONObject response) {
        String responseStr = response.toString();
        // The org.json object is turned back into a string so fastjson can bind it to the bean.
        HighEcpmPositionConfigBean HighEcpmPositionConfigBean = JSON.parseObject(responseStr, HighEcpmPositionConfigBean.class);
        if (HighEcpmPositionConfigBean != null) {
            List<? extends PositionConfigBean> list = HighEcpmPositionConfigBean.poolConfigs;
            // Normal, error, bottom and error-bottom pool lists are all prepared the same way.
            // Null lists are skipped inside fillPoolConfigs.
            fillPoolConfigs(list);
            List<? extends PositionConfigBean> fail2TypeMaps = HighEcpmPositionConfigBean.errorPoolConfigs;
            fillPoolConfigs(fail2TypeMaps);
            List<? extends PositionConfigBean> bottom_list = HighEcpmPositionConfigBean.bottomAdPoolConfigs;
            fillPoolConfigs(bottom_list);
            List<? extends PositionConfigBean> fail2TypeBottomMaps = HighEcpmPositionConfigBean.errorBottomAdPoolConfigs;
            fillPoolConfigs(fail2TypeBottomMaps);
        }
        // A null parse result is still passed to onSuccess, not onFail.
        callback.onSuccess(HighEcpmPositionConfigBean);
    }

    public void loadHighEcpmConfig(ResultCallback6<HighEcpmPositionConfigBean> callback) {
        // Network errors reach the caller as onFail with the error's message.
        adConfigApi.postWithOperationCount(response -> parseHighEcpmResponse(callback, response), error -> callback.onFail(error.getMessage()));
    }

    public void loadPosition(AdInfo4 info) {
        RequestCallbacks.ResponseListener<PositionConfigBean> listener = positionConfig -> handleConfigResponse(info, positionConfig);
        RequestCallbacks.ErrorListener errorCallback = error -> handleConfigError(info, error);
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // putBoolean records the request's enabled flag and returns a holder. A preset config is
        // used only when the holder is enabled.
        PositionConfigHolder holder = PositionConfigManager.getInstance().putBoolean(info.getImageUrl(), info.isEnabled());
        if (holder.enabled) {
            PositionConfigBean presetConfig = holder.getConfig();
            if (presetConfig != null) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getImageUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                presetConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A preset config is delivered at once without a network request. It goes through
                // the same listener, so usePresetCache makes isNetworkNeeded false, and unless a
                // pre-strategy cached config replaces it, it is stored with cachePositionConfig.
                presetConfig.setUsePresetCache(true);
                listener.onResponse(presetConfig);
                return;
            }
        }
        adConfigApi.requestAdConfig(info, listener, errorCallback);
    }

    public void loadPreLoadConfig(ResultCallback6<PreLoadBean> callback) {
        adConfigApi.requestSettings(response -> {
            // A null parse result is reported through onFail with a fixed message.
            PreLoadBean preLoadBean = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (preLoadBean != null) {
                callback.onSuccess(preLoadBean);
            } else {
                callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> callback.onFail(error.getMessage()));
    }

    public void loadAdProdIdMap(ResultCallback6<List<AdProdID2PosAdIDBean>> callback) {
        adConfigApi.requestConfig(response -> {
            JSONArray cfgList = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A response without the expected array and a network error both reach the caller as
            // onFail(null), so no reason is passed on.
            if (cfgList == null) {
                callback.onFail(null);
            } else {
                List<AdProdID2PosAdIDBean> productIdBeans = JSON.parseArray(cfgList.toString(), AdProdID2PosAdIDBean.class);
                callback.onSuccess(productIdBeans);
            }
        }, error -> callback.onFail(null));
    }
}
