/*
 * Filters ad loaders by price, using the mode reported by AdPriceConfig, before handing them to
 * AdLoadController2. The constructor builds logPrefix for every log line below. putLoader and
 * clearRequestSlot pass a loader to the superclass unless it is loaded or cached and checkPrice
 * returns true; in that case they only log it. swapLoaders uses the same check to choose between
 * just unlinking loaderA and unlinking it and re-adding it at the front. isLoaderReady and isReady
 * always return false, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriceCompareAdListener extends AdLoadController2 {
    /**
     * The first mode test that holds, checked from A to D, picks the strategy name; no match
     * leaves it empty. Only type D also replaces the separator placed at the start of logPrefix.
     */
    public PriceCompareAdListener(PageSpec callback) {
        super(callback);
        String separator = StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String strategyName;

        if (AdPriceConfig.isTypeA()) {
            strategyName = StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
        } else if (AdPriceConfig.isTypeB()) {
            strategyName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (AdPriceConfig.isTypeC()) {
            strategyName = StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
        } else if (AdPriceConfig.isTypeD()) {
            strategyName = StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
            separator = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else {
            strategyName = "";
        }

        logPrefix = separator + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + adType + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + callback.getTitle()
                + StringCrypt.decrypt(new byte[]{},
                new byte[]{}) + priority + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + strategyName
                + StringCrypt.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * A null loader counts as not showable, so null loaders skip the price check and reach the
     * superclass unchanged.
     */
    private boolean canShow2(AdLoader adLoader) {
        if (adLoader == null) {
            return false;
        }
        return adLoader.isLoaded() || adLoader.isFromCache();
    }

    /**
     * Returns true in only two cases: type B with the price at or below the maximum, or type D
     * with a configured minimum and the price strictly below it. Modes A, C and none return false.
     * B is tested first, so it wins if both hold. For example, type D with minimum 2.0 gives true
     * for 1.5 and false for 2.0.
     */
    private boolean checkPrice(AdLoader adLoader) {
        double price = adLoader.getPrice();
        AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(new byte[]{},
                new byte[]{}) + price);

        if (AdPriceConfig.isTypeB()) {
            double maxPrice = 0;
            // A null maximum leaves maxPrice at 0, so only prices of 0 or less return true. For
            // example, 0.0 gives true and 1.5 gives false.
            if (AdPriceConfig.getMaxPrice() != null) 
                maxPrice = AdPriceConfig.getMaxPrice();
            
            AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(new byte[]{},
                    new byte[]{}) + maxPrice);
            return price <= maxPrice;
        }
        
        if (AdPriceConfig.isTypeD()) {
            Double minPrice = AdPriceConfig.getMinPrice();
            AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(new byte[]{},
                    new byte[]{}) + minPrice);

            // Without a configured minimum, type D never returns true.
            if (minPrice == null) {
                return false;
            }
            return price < minPrice;
        }

        return false;
    }

    /**
     * When the check returns true, the loader's source, id and price are logged and it is never
     * stored by the superclass. Every other loader, null included, goes to super.putLoader.
     */
    @Override
    public void putLoader(String requestId, AdLoader adLoader) {
        AppLog.logDebug(logTag, logPrefix + StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
        if (canShow2(adLoader)) {
            if (checkPrice(adLoader)) {
                AppLog.logWarning(logTag, logPrefix + StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}) + adLoader.getSourceName() + StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}));
                return;
            }
        }
        super.putLoader(requestId, adLoader);
    }

    /**
     * Uses the same gate as putLoader. A loader that passes the price check returns early, so the
     * superclass never clears its slot.
     */
    @Override
    public void clearRequestSlot(AdLoader adLoader) {
        AppLog.logDebug(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (canShow2(adLoader)) {
            if (checkPrice(adLoader)) {
                AppLog.logWarning(logTag, logPrefix + StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}) + adLoader.getSourceName() + StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}));
                return;
            }
        }
        super.clearRequestSlot(adLoader);
    }

    @Override
    public boolean isLoaderReady(AdLoader adLoader) {
        return false;
    }

    /**
     * loaderB is never read. A null loaderA makes this a no-op.
     */
    @Override
    public void swapLoaders(AdLoader loaderA, AdLoader loaderB) {
        if (loaderA == null) {
            return;
        }
        double price = loaderA.getPrice();
        AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}));
        boolean priceValid = checkPrice(loaderA);

        // When the check holds, loaderA is only unlinked, after a mode-specific note is added to
        // logBuffer.
        if (priceValid) {
            if (AdPriceConfig.isTypeB()) {
                logBuffer.append(StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}));
                AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (AdPriceConfig.isTypeD()) {
                logBuffer.append(StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}));
                AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}) + loaderA.getSourceName() + StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}) + price + StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}));
            }
            logAndUnlink(loaderA, false);
        } else {
            logBuffer.append(StringCrypt.decrypt(
                    new byte[]{}, new byte[]{}));
            logAndUnlink(loaderA, false);
            // This goes through this class's own putLoader. With the same price and mode,
            // checkPrice returns false again, so the loader falls through to super.putLoader
            // before insertFirst places it at the front.
            putLoader(requestKey, loaderA);
            insertFirst(loaderA);
        }
    }

    @Override
    public void showAd(Activity activity, int i) {

    }

    /**
     * Always reports not ready, and showAd above does nothing.
     */
    @Override
    public boolean isReady() {
        return false;
    }
}
