/*
 * Adjusts the price of a bidding ad loader from one network against the best competing loaders.
 * processLoader filters loaders by network and sends bidding ones to resolveBidding.
 * resolveBidding looks for a competitor first through AdLoaderSelector by original ad unit id,
 * then by position id when the controller's reporter is a LoaderRegistry. Either stage ends early
 * when another loader is priced higher. Otherwise the loader's price drops to the competitor's
 * eCPM plus one when that is lower, and each step is logged through logLoader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class AdBiddingReporter {
    private static void logLoader(String tag, AdLoader adLoader, String suffix) {
        // Returning on null lets callers pass runner-up entries such as selectBestLoaders[1]
        // without checking them first.
        if (adLoader == null) {
            return;
        }
        // When the loader has no request info, a fixed string takes the place of the network name
        // in the log line.
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + tag + StringCrypt.decode(new byte[]{}, new byte[]{}) + (adLoader.getRequestInfo() != null ? adLoader.getRequestInfo().getNetwork() : StringCrypt.decode(new byte[]{}, new byte[]{})) + StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.isFromCache() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.isShared() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.isBidding() + StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCrypt.decode(new byte[]{}, new byte[]{}) + suffix);
    }

    public static void processLoader(AdController2 adController2, AdLoader adLoader) {
        // Only loaders whose request info names one particular network are handled; loaders from
        // any other network, or without request info, are ignored without logging.
        if (adLoader != null && adLoader.getRequestInfo() != null && StringCrypt.decode(new byte[]{}, new byte[]{}).equals(adLoader.getRequestInfo().getNetwork())) {
            if (adLoader.isBidding()) {
                resolveBidding(adController2, adLoader);
            } else {
                logLoader(StringCrypt.decode(new byte[]{}, new byte[]{}), adLoader, "");
            }
        }
    }

    // Caps the loader's price at the best competing eCPM plus one; stops if a competitor already bids higher.
    private static void resolveBidding(AdController2 adController2, AdLoader adLoader) {
        AdLoader competitor;
        if (adController2 == null) {
            return;
        }
        String originalAdUnitId = adController2.getOriginalAdUnitId();
        String slotId = adController2.getSlotId();
        logLoader(StringCrypt.decode(new byte[]{}, new byte[]{}), adLoader, slotId);
        AdLoader[] selectBestLoaders = AdLoaderSelector.selectBestLoaders(originalAdUnitId, adController2, null, true, true);
        // Index 0 is treated as the top-priced loader and index 1 as the runner-up; a missing top
        // entry means this source yields no competitor.
        if (selectBestLoaders == null || selectBestLoaders[0] == null) {
            competitor = null;
        } else {
            logLoader(StringCrypt.decode(new byte[]{}, new byte[]{}), selectBestLoaders[0], slotId);
            logLoader(StringCrypt.decode(new byte[]{}, new byte[]{}), selectBestLoaders[1], slotId);
            // The comparison is strict, so a tie with the loader's own price goes on to the
            // capping step instead of stopping.
            if (selectBestLoaders[0].getPrice() > adLoader.getPrice()) {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                return;
            } else if (!selectBestLoaders[0].equals(adLoader)) {
                competitor = selectBestLoaders[0];
            } else {
                // When the loader itself is the top entry, the runner-up becomes the competitor,
                // and it may be null.
                competitor = selectBestLoaders[1];
            }
        }
        if (adController2.getReporter() instanceof LoaderRegistry) {
            AdLoader[] findLoaders = ((LoaderRegistry) adController2.getReporter()).findLoaders(adController2.getPositionId(), null, true);
            if (findLoaders != null && findLoaders[0] != null) {
                logLoader(StringCrypt.decode(new byte[]{}, new byte[]{}), findLoaders[0], slotId);
                logLoader(StringCrypt.decode(new byte[]{}, new byte[]{}), findLoaders[1], slotId);
                if (findLoaders[0].getPrice() > adLoader.getPrice()) {
                    AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    return;
                } else if (!findLoaders[0].equals(adLoader)) {
                    // The registry's candidate replaces the selector's only when its price is
                    // higher, so the higher-priced of the two sources wins.
                    if (competitor == null || competitor.getPrice() < findLoaders[0].getPrice()) {
                        competitor = findLoaders[0];
                    }
                } else if (findLoaders[1] != null && (competitor == null || competitor.getPrice() < findLoaders[1].getPrice())) {
                    competitor = findLoaders[1];
                }
            }
        }
        if (competitor == null) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice());
            // With no competitor the price is written back unchanged.
            adLoader.setPrice(adLoader.getPrice());
            return;
        }
        // Prices decide the competitor, but the cap is built from its eCPM. For example, a
        // competitor eCPM of 6.3 gives 7.3, so an own price of 10 becomes 7.3, while an own price
        // of 5 stays 5.
        double doubleValue = BigDecimal.valueOf(competitor.getEcpm()).add(BigDecimal.valueOf(1.0d)).doubleValue();
        double min = Math.min(adLoader.getPrice(), doubleValue);
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + min);
        adLoader.setPrice(min);
    }
}
