/*
 * Turns the ad entries of a position config into a ranked list of ad loaders and hands that list
 * to a callback. requestAds schedules deliverAds through MainThreadPoster.runOnMain. deliverAds
 * wraps each config item in an AdLoadHolder, sorts the holders by ECPM from highest to lowest, and
 * gives them dense ranks. It then asks AdPositionLoader for one loader per holder, and only
 * holders that received a loader come back, as an unmodifiable list. The log tag and prefix from
 * setTag are shared by every log call, and setPositionConfig swaps the config used by the next
 * request.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按 ECPM 排序广告配置并为其创建广告加载器
 */
public class AdListPresenter implements AdLoadStrategy {

    /**
     * Copied into LoadParams.bidEnabled by createBidParams.
     */
    public boolean preload;
    public PositionConfigBean positionConfig;
    /**
     * Supplies the slot id, context, callback and owner for the load params, and receives every
     * created loader through appendLoader.
     */
    public AdLoadChain adRequest;
    public PageSpec resultHandler;
    public String logTag;
    public String logPrefix;


    public AdListPresenter(AdLoadChain adRequest,
                           PositionConfigBean positionConfig,
                           PageSpec resultHandler, boolean preload) {
        this.preload = preload;
        this.positionConfig = positionConfig;
        this.adRequest = adRequest;
        this.resultHandler = resultHandler;
    }

    /**
     * Runs create, sort, rank and load in that order, then passes the callback to
     * MainThreadPoster.post instead of calling it directly.
     */
    private void deliverAds(final ResultCallback4<List<AdLoadHolder>> resultDelivery) {
        AppLog.logDebug(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
        List<AdLoadHolder> sortedSet = sortAds(createAdItems(), new EcpmComparator());
        // Ranking must come after sorting because assignRanks compares each item only with the one
        // before it. On an unsorted list, two items with equal ECPM that are not adjacent would
        // get different ranks.
        sortedSet = assignRanks(sortedSet);
        AppLog.logDebug(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + sortedSet.size());
        // loadAds copies each holder's rank into its loader, so ranks must already be set.
        final List<AdLoadHolder> pendingAds = loadAds(sortedSet);
        MainThreadPoster.post(() -> resultDelivery.onResult(pendingAds));
    }


    /**
     * Built once per loadAds call and shared by every item in that call.
     */
    public AdPositionLoader.LoadParams createBidParams() {
        AdPositionLoader.LoadParams params = new AdPositionLoader.LoadParams();
        params.positionId = adRequest.slotId;
        params.bidEnabled = preload;
        params.context = adRequest.context;
        params.positionConfig = this.positionConfig;
        params.callback = adRequest.request;
        params.listener = adRequest.requestConfig.getOwner();
        params.requestTime = adRequest.requestConfig.getTimestamp();
        return params;
    }

    @Override
    public void setTag(String tag, String prefix) {
        this.logPrefix = prefix;
        this.logTag = tag;
    }

    @Override
    public List<AdLoadHolder> assignRanks(List<AdLoadHolder> list) {
        int nextRank = 0;
        double preEcpm = -999.0;
        for (AdLoadHolder item : list) {
            double currentEcpm = item.positionConfig.getEcpmPrice();
            // 当ECPM变化时才增加rank值
            if (preEcpm != currentEcpm) {
                nextRank++;
            }
            item.rank = nextRank;
            if (AppLog.isDebugEnabled()) {
                AppLog.logDebug(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + item.positionConfig.getAdId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + currentEcpm + StringCrypt.decode(new byte[]{}, new byte[]{}) + nextRank);
            }
            preEcpm = currentEcpm;
        }
        return list;
    }

    public void logAdItems(List<AdLoadHolder> list) {
        AppLog.logDebug(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public List<AdLoadHolder> createAdItems() {
        List<AdLoadHolder> list = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> configList = positionConfig.getAdConfig();
        if (configList != null && configList.size() > 0) {
            for (PositionConfigBean.PositionConfigItem config : configList) {
                AdLoadHolder item = new AdLoadHolder();
                item.positionConfig = config;
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public List<AdLoadHolder> loadAds(List<AdLoadHolder> input) {
        AppLog.logDebug(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
        final List<AdLoadHolder> pendingAds = new ArrayList<>();

        // Looked up once by the request's source type and passed to every item.
        AdConfig4.AdConfigItem extraConfig = ConfigManager.getInstance().getAdConfigItem(adRequest.getSourceType());
        // 仅在调试模式下收集调试信息
        final AdPositionLoader.ItemFilter waterfallDebug = SdkCore.isDebugMode() ? new AdPositionLoader.ItemFilter() : null;
        AdChainTracker adChain = new AdChainTracker(adRequest.getAdType());
        boolean reportBid = false;
        AdPositionLoader.LoadParams loadParams = createBidParams();
        for (AdLoadHolder item : input) {
            AdPositionLoader.LoadResult result2 = createLoader(item.positionConfig, extraConfig,
                    loadParams, waterfallDebug);
            // The flag is updated before the null-loader check, so a result that reports success
            // but has no loader still triggers the toast.
            reportBid |= result2.success;
            if (null == result2.loader) {
                continue;
            }
            bindLoader(item, result2.loader);

            pendingAds.add(item);
            adChain.bindLoader(result2.loader);
            adRequest.appendLoader(result2.loader);
        }

        // The toast is shown at most once per call, however many items succeeded.
        if (reportBid) {
            ToastUtils2.showToast(SdkCore.getAppContext(), StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        if (AppLog.isDebugEnabled() && pendingAds.size() > 0) {
            for (AdLoadHolder info : pendingAds) {
                AppLog.logInfo(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + info.positionConfig.getAdId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + info.adLoader.toString() + StringCrypt.decode(new byte[]{}, new byte[]{}) + info.adLoader.rank + StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Callers cannot change the returned list, though it still wraps pendingAds.
        List<AdLoadHolder> finalList = Collections.unmodifiableList(pendingAds);
        logAdItems(finalList);
        return finalList;
    }

    /**
     * Passes the work to AdPositionLoader.tryLoadItem. When no loader is made and the result
     * carries a non-empty message, that message is logged as the reason. The result is returned in
     * every case.
     */
    public AdPositionLoader.LoadResult createLoader(PositionConfigBean.PositionConfigItem config,
                                                    AdConfig4.AdConfigItem extraConfig,
                                                    AdPositionLoader.LoadParams loadParams,
                                                    @Nullable AdPositionLoader.ItemFilter debugInfo) {
        AdPositionLoader.LoadResult result = AdPositionLoader.tryLoadItem(loadParams, config, extraConfig, debugInfo);
        if (null == result.loader && !TextUtils.isEmpty(result.message)) {
            AppLog.logDebug(logTag, logPrefix + result.message);
        }
        return result;
    }

    @Override
    public void requestAds(@MainThread final ResultCallback4<List<AdLoadHolder>> resultDelivery) {
        MainThreadPoster.runOnMain(() -> deliverAds(resultDelivery));
    }

    @Override
    public List<AdLoadHolder> sortAds(List<AdLoadHolder> adItems, Comparator<AdLoadHolder> comparator) {
        Collections.sort(adItems, new EcpmComparator());
        return adItems;
    }

    /**
     * The loader's rank mirrors the holder's rank at the moment of binding, so this has to run
     * after assignRanks.
     */
    public void bindLoader(AdLoadHolder item, AdLoader loader) {
        loader.rank = item.rank;
        item.adLoader = loader;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    /**
     * Puts higher ECPM first and returns 0 only when both arguments are the same object. For
     * example, comparing 3.0 with 5.0 returns 1, so the 5.0 item sorts ahead.
     */
    public static final class EcpmComparator implements Comparator<AdLoadHolder> {
        @Override
        public int compare(AdLoadHolder o1, AdLoadHolder o2) {
            double ecpm1 = o1.positionConfig.getEcpmPrice();
            double ecpm2 = o2.positionConfig.getEcpmPrice();
            if (o1 == o2) {
                return 0;
            }
            // 按 ECPM 降序
            return ecpm1 > ecpm2 ? -1 : 1;
        }
    }
}
