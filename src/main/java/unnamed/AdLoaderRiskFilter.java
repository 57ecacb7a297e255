/*
 * Re-triggers ad loading for loaders on platforms that a server reports as risky, but only when
 * the given eCPM reaches a configured threshold. refreshRiskAdLoaders fetches the risk parameters
 * through requestRiskPlatforms and indexes them by lowercased platform name with indexByPlatform.
 * collectMatchingLoaders then filters four loader pools into one map keyed by placement id, and
 * loadEligibleLoaders starts each entry that isLoaderAvailable accepts. The static loading flag is
 * shared across calls so that a second run is refused until the current one clears it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdLoader 填充风控过滤工具
 */
public class AdLoaderRiskFilter {
    /** 是否正在请求风控广告位参数 */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Each entry is started only if isLoaderAvailable accepts it. A null or empty map does
     * nothing, and null entries are skipped. Keys come from collectMatchingLoaders, so there is at
     * most one loader per placement id.
     */
    private static void loadEligibleLoaders(Context context, ArrayMap<String, AdLoader> eligibleLoaderMap) {
        if (eligibleLoaderMap == null || eligibleLoaderMap.isEmpty()) {
            return;
        }

        for (String adUnitId : eligibleLoaderMap.keySet()) {
            AdLoader loader = eligibleLoaderMap.get(adUnitId);
            if (loader == null) {
                continue;
            }

            if (isLoaderAvailable(loader)) {
                startLoader(context, loader);
            }
        }
    }

    /**
     * 根据广告位平台名称索引参数
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> indexByPlatform(
            List<AbnormalParamResp.AbnormalParam> data) {
        // Keys are lowercased so that collectMatchingLoaders can match platform names regardless
        // of case. Duplicates collapse: entries "Foo" and "foo" leave only the later one. A null
        // platform makes toLowerCase throw.
        ArrayMap<String, AbnormalParamResp.AbnormalParam> result = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : data) {
            result.put(param.getPlatform().toLowerCase(), param);
        }
        return result;
    }

    /**
     * Returns true only when the loader has a controller that is not busy, finished or capped, and
     * no pool already returns a loader for that controller's identifiers. The checks run in order
     * and stop at the first rejection, which logs the position id and ad id and returns false.
     */
    private static boolean isLoaderAvailable(AdLoader loader) {
        // 检查广告加载器当前状态是否允许重新加载
        if (loader == null || loader.getController() == null) {
            return false;
        }

        // The controller is read once here and reused for every later check.
        AdController2 controller = loader.getController();
        if (controller.isBusy()) {
            AppLog.logInfo(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }

        if (controller.isFinished()) {
            AppLog.logInfo(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }

        if (controller.isCapped()) {
            AppLog.logInfo(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }

        // 任一登记表中已有对应记录时不再重新加载
        if (AdLoaderPool.getDefaultFactory().findLoader(controller.getEffectiveAdUnitId()) != null) {
            AppLog.logInfo(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId()
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }

        // A missing loader config counts as not locked. A locked config skips the list-pool lookup
        // entirely.
        boolean hasMatch = controller.getLoaderConfig() != null && controller.getLoaderConfig().isLocked();
        if (!hasMatch) {
            if (AdLoaderPool.getListFactory().takeLoader(controller.getRequestCountString(), true) != null) {
                AppLog.logInfo(
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return false;
            }
        }

        // The loader pool is queried by request count text, original ad unit id and tag name, with
        // true as the last argument.
        if (AdLoaderPool.getLoaderFactory().loadAdWithPreload(controller.getRequestCountText(), controller.getOriginalAdUnitId(), controller.getTagName(), true) != null) {
            AppLog.logInfo(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            return false;
        }

        // This is the last pool checked and is keyed by load count text. Passing it means every
        // check succeeded.
        if (AdLoaderPool.getDumpFactory().getAdLoader(controller.getLoadCountText()) != null) {
            AppLog.logInfo(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }

        return true;
    }

    /**
     * Nothing runs unless ecpmThreshold is at least the threshold. The flag is set before the
     * network request and cleared on each early return or when the callback finishes.
     */
    public static void refreshRiskAdLoaders(Context context, double ecpmThreshold) {
        // A run already in flight makes this call a logged no-op. The call is not queued.
        if (loading.get()) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        loading.set(true);
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // 判断当前价格是否超过风控阈值
        double threshold = 500;
        AdConfig4.ExtraConfig extraConfig = ConfigManager.getInstance().getExtraConfig();
        if (extraConfig != null) {
            threshold = extraConfig.threshold;
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + threshold);
        }
        if (ecpmThreshold < threshold) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ecpmThreshold + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + threshold);
            // Clearing the flag here lets a later call with a higher eCPM run.
            loading.set(false);
            return;
        }
        // The lambda runs when the request succeeds or fails, and loading stays true until then.
        requestRiskPlatforms(abnormalParams -> {
            // A null result (request error or unparsable answer) and an empty list both end the
            // run here.
            if (abnormalParams == null || abnormalParams.size() < 1) {
                AppLog.logInfo(
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                loading.set(false);
                return;
            }
            // 按平台名（小写）索引风控参数
            ArrayMap<String, AbnormalParamResp.AbnormalParam> platMap = indexByPlatform(abnormalParams);
            if (SdkCore.isDebugMode()) {
                AppLog.logInfo(
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}) + JSON.toJSONString(platMap));
            }
            // Keyed by placement id. A loader found under the same id in a later pool overwrites
            // the earlier entry.
            ArrayMap<String, AdLoader> eligibleLoaderMap = new ArrayMap<>();
            // 从各登记表中收集匹配风控平台参数的广告加载器
            collectMatchingLoaders(AdLoaderPool.getDefaultFactory().getAllLoaderSets(), platMap, eligibleLoaderMap,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            collectMatchingLoaders(AdLoaderPool.getListFactory().getAllLoaderSets(), platMap, eligibleLoaderMap,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            collectMatchingLoaders(AdLoaderPool.getLoaderFactory().getAllLoaderSets(), platMap, eligibleLoaderMap,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            collectMatchingLoaders(AdLoaderPool.getDumpFactory().getAllSortedSets(), platMap, eligibleLoaderMap,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // Loaders are started before the flag is cleared, so a new call cannot overlap this
            // start phase.
            loadEligibleLoaders(context, eligibleLoaderMap);
            loading.set(false);
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        });
    }

    /**
     * A loader is kept only if it passes every check in order. Its platform (lowercased) must be
     * in platMap. The param's adIds must hold a fixed entry or the loader's own ad id. Its
     * position type must be listed, or -99 must be listed. Its eCPM must be strictly above the
     * param's. Bidding loaders are dropped unless the param includes bids. Kept loaders are marked
     * here, before any availability check.
     */
    private static void collectMatchingLoaders(Collection<? extends SortedSet<AdLoaderItem>> loaders, ArrayMap<String, AbnormalParamResp.AbnormalParam> platMap, ArrayMap<String, AdLoader> result, String source) {
        if (loaders == null || loaders.isEmpty()) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + source + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        for (SortedSet<AdLoaderItem> items : loaders) {
            if (items == null) {
                continue;
            }
            for (AdLoaderItem item : items) {
                if (item == null) {
                    continue;
                }
                AdLoader loader = item.loader;
                if (loader == null) {
                    continue;
                }
                // Each non-null item in every set is logged with its source label before
                // filtering.
                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + source + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + item.toString());
                String platform;
                // Without a load record a fixed fallback platform string is used, so toLowerCase
                // below never sees null from this branch.
                if (loader.getLoadRecord() != null) {
                    platform = loader.getLoadRecord().getPlatform();
                } else {
                    platform = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                }
                // Lowercased to match the keys built by indexByPlatform.
                if (!platMap.containsKey(platform.toLowerCase())) {
                    AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + source + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + platform + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + platMap.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam param = platMap.get(platform.toLowerCase());
                if (param == null) {
                    continue;
                }
                // Passes when adIds contains either the fixed entry or this loader's ad id.
                if (!param.getAdIds().contains(StringCrypt.decrypt(new byte[]{}, new byte[]{})) && !param.getAdIds().contains(loader.getAdId())) {
                    AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + source + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId());
                    continue;
                }
                // A position type of -99 in the param acts as a match for any loader position
                // type.
                if (param.getAdPosTypes().contains(-99) || param.getAdPosTypes().contains(loader.getPosType())) {
                    // Equal values are rejected. With a param eCPM of 30, a loader at 30 is
                    // skipped and one at 31 is kept.
                    if (param.getEcpm() >= loader.getEcpm()) {
                        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + source + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + param.getEcpm());
                        continue;
                    }
                    // Loaders that are bidding or failed a bid are excluded unless includeBid is
                    // set.
                    if (!param.isIncludeBid() && (loader.isBidding() || loader.isBidFailed())) {
                        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + source + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    final String placementId;
                    // The ad id is preferred as the map key. A null or empty ad id falls back to
                    // the position id.
                    if (TextUtils.isEmpty(loader.getAdId())) {
                        placementId = loader.getPositionId();
                    } else {
                        placementId = loader.getAdId();
                    }
                    AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + source + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementId);
                    // These flags are set even if loadEligibleLoaders later rejects this loader,
                    // so such a loader keeps them.
                    loader.setPreloaded(true);
                    loader.setStatus(2);
                    result.put(placementId, loader);
                } else {
                    AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + source + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPosType());
                }
            }
        }
    }

    /**
     * Only the loader's position id is reused. A new AdEvent and a new AdController2 are built and
     * then reset and refreshed. A null context or loader does nothing.
     */
    private static void startLoader(Context context, AdLoader loader) {
        if (context == null || loader == null) {
            return;
        }
        AppLog.logInfo(
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        AdEvent refreshEvent = new AdEvent(loader.getPositionId());
        AdController2 controller = new AdController2(context, refreshEvent);
        controller.resetAndRefresh();
    }

    private static void requestRiskPlatforms(final Observer<List<AbnormalParamResp.AbnormalParam>> onResult) {
        // Whether deviceModel is zero selects which of two fixed platform strings goes into the
        // signature.
        int deviceModel = ModuleRegistry.getModule(SdkInfoProvider.class).getTimeoutMillis();
        String platform = deviceModel == 0 ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : StringCrypt.decrypt(new byte[]{}, new byte[]{});

        // The signed value is used as the request tag.
        String url = DeviceInfoJson.buildSignature(platform, StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        // 构造风控平台参数请求
        ApiRequest2 request = (ApiRequest2) ApiRequest2.createBuilder(SdkCore.getAppContext())
                .setTag(url)
                .setListener(object -> {
                    // data stays null when the response object is null, when parsing yields null,
                    // or when JSONException is thrown. The callback then receives null.
                    List<AbnormalParamResp.AbnormalParam> data = null;
                    if (object != null) {
                        if (SdkCore.isDebugMode()) {
                            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + object);
                        }
                        try {
                            AbnormalParamResp resp = JSON.parseObject(object.toString(), AbnormalParamResp.class);
                            if (resp != null) {
                                data = resp.getRiskPlatforms();
                            }
                        } catch (JSONException e) {
                            // a malformed answer names no risk platform
                        }
                    }

                    // A null observer makes the response ignored, though it was still parsed.
                    if (onResult != null) {
                        onResult.onChanged(data);
                    }
                })
                .setErrorListener(error -> {
                    // Errors report null, which refreshRiskAdLoaders treats like an empty answer
                    // and so clears its flag.
                    if (onResult != null) {
                        onResult.onChanged(null);
                    }
                })
                .setMethod(1)
                .setCallback(new DefaultRetryPolicy(15 * 1000, 3, 1.0f))
                .build();

        // Execution is asynchronous. Results arrive only through the two listeners above.
        request.execute();
    }
}
