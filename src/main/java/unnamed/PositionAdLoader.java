/*
 * Turns the position's ad configuration into load holders by pairing each configured slot with the
 * bid result for its platform held on the AdLoadChain host. Slots are dropped when they lack a
 * bid, lack metrics, or are priced below the bid's ecpm. The base AdListPresenter drives the flow:
 * createAdItems supplies the holders, loadAds is wrapped to record with AdRequestStats how many
 * were passed in, and bindLoader hands each holder's bid data and metrics to its AdLoader after
 * the base binding.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class PositionAdLoader extends AdListPresenter {

    /**
     * Same object passed to the base constructor, kept with its AdLoadChain type so bidResults can
     * be read.
     */
    public AdLoadChain host;

    public PositionAdLoader(AdLoadChain vu, PositionConfigBean positionConfig, PageSpec adControllerConfig, boolean needRequestConfig) {
        super(vu, positionConfig, adControllerConfig, needRequestConfig);
        host = vu;
    }

    public AdLogger.BidInfo getLoaderForPlatform(String platform) {
        // An unknown platform falls back to one fixed decoded key, so platforms without their own
        // bid entry share that entry; the result is null if the fallback key is also absent.
        platform = host.bidResults.containsKey(platform)
                ? platform
                : StringDecoder.decode(new byte[]{},
                new byte[]{});
        return host.bidResults.get(platform);
    }

    @Override
    public List<AdLoadHolder> createAdItems() {
        List<AdLoadHolder> result = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> configs = positionConfig.getAdConfig();
        // A null or empty config list skips the loop and returns an empty list.
        if (configs != null && configs.size() > 0) {

            for (PositionConfigBean.PositionConfigItem config : configs) {
                double ecpmPrice = config.getEcpmPrice();
                AdLogger.BidInfo bidInfo = getLoaderForPlatform(config.getAdPlatform());
                Document.Metrics metrics = null;
                // Metrics are built only when a bid exists; a null result from buildMetrics is
                // handled as its own case in the last branch below.
                if (bidInfo != null) {
                    metrics = AdLogger.buildMetrics(ecpmPrice, bidInfo);
                }
                if (metrics != null) {
                    double floorPrice = bidInfo.ecpm;

                    // The bid's ecpm acts as a floor: a slot is kept unless the floor is positive
                    // and the slot's price is below it. With a floor of 5.0, a price of 3.0 is
                    // skipped while 5.0 and 7.0 are kept; a floor of 0 or below keeps every price.
                    if (!(floorPrice > 0 && ecpmPrice < floorPrice)) {
                        AdLoadHolder holder = new AdLoadHolder();
                        holder.bidInfo = bidInfo;
                        holder.positionConfig = config;
                        holder.metrics = metrics;
                        result.add(holder);
                        // Kept slots are logged only when debug logging is enabled, whereas the
                        // skip warning in the else branch below is always written.
                        if (AppLog.isDebugEnabled()) {
                            AppLog.logInfo(logTag, logPrefix
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + config.getAdId()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + config.getAdPlatform()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + ecpmPrice
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + bidInfo.sourceName + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + metrics.getEndOffset()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + metrics.getLength()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    } else {
                        //跳过
                        AppLog.logWarn(logTag, logPrefix
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + config.getAdId() + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + bidInfo.sourceName
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + ecpmPrice
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + floorPrice
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }

                } else if (bidInfo == null) {

                    if (AppLog.isDebugEnabled()) {
                        AppLog.logWarn(logTag, logPrefix
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + config.getAdId() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + config.getAdPlatform()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + ecpmPrice
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + config.getAdPlatform()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                } else {
                    // Reached when a bid exists but buildMetrics returned null, so the slot is
                    // dropped and noted only in debug logs.
                    if (AppLog.isDebugEnabled()) {
                        AppLog.logWarn(logTag, logPrefix
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + config.getAdId() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + config.getAdPlatform()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + ecpmPrice
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + bidInfo.sourceName
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }
        }
        return result;
    }


    @Override
    public List<AdLoadHolder> loadAds(List<AdLoadHolder> adLoaders) {
        List<AdLoadHolder> pending = super.loadAds(adLoaders);
        // The recorded count is the number of holders passed in, not the size of the pending list
        // the base class returns.
        AdRequestStats.getInstance().recordCount(AdRequestStats.LOAD_EVENT, adLoaders.size());
        return pending;
    }

    @Override
    public void bindLoader(AdLoadHolder holder, AdLoader loader) {
        super.bindLoader(holder, loader);
        // Runs after the base binding so the loader receives the bid info and metrics chosen for
        // this holder in createAdItems.
        loader.setBidInfo(holder.bidInfo, holder.metrics);
    }
}
