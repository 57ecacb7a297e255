/*
 * Accepts an ad only if it passes AdEntryFilters.HAS_CONFIG and is not excluded by the config's
 * excluded items. When checkDetail is set, an ad that has a detail must also report that detail
 * valid; an ad with no detail passes.
 */
package unnamed;

public final class AdVisibilityFilter implements AdEntryFilters.EntryPredicate {
    public final AdConfig3 adConfig;

    public AdVisibilityFilter(AdConfig3 adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public boolean test(AdResponse ad) {
        if (!AdEntryFilters.HAS_CONFIG.test(ad)) return false;
        if (ad.isExcludedBy(adConfig.excludedItems)) return false;
        if (adConfig.checkDetail) {
            return ad.getDetail() == null || ad.getDetail().isValid();
        }
        return true;
    }
}
