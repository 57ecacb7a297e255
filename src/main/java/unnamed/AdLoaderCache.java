/*
 * Implements LoaderFactory on top of AdLoaderPool. Each placement name becomes a pool key by
 * prepending a decrypted prefix, and the call is then forwarded to the pool's storage, lookup and
 * removal operations. The load methods build an AdRequest through its builder and hand it to
 * takeLoader or fetchLoaders; they differ only in the cache, refresh and preload flags they set.
 * The loaderSets map, keyed by these prefixed names, is shared with the pool, and dumpKey and
 * hasLoadedAd read it directly. putLoader and addLoaderWithReset reset a loader before storing it,
 * while storeLoader stores it as is.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器管理器
 */
public final class AdLoaderCache extends AdLoaderPool implements LoaderFactory {
    {
        // Runs for every instance and extends the inherited logTag with a decrypted suffix;
        // hasLoadedAd logs under this tag.
        logTag += StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean containsLoader(String placementName, @Nullable String responseId, @Nullable String adUnitId) {
        // Pool keys carry the prefix, so the raw placement name must be prefixed the same way
        // before matching, or no set would be found.
        placementName = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName;
        return hasMatchingLoaderByConfig(placementName, responseId, adUnitId);
    }

    @Override
    public Set<AdLoaderItem> getLoaders2(String placementName, boolean enableConfigCheck) {
        placementName = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName;
        return getLoaders(placementName, enableConfigCheck);
    }

    @Override
    public AdLoader loadAdWithPreload(String placementName, @Nullable String slotId, @Nullable String appId, boolean loadImmediately) {
        // Asks for a single loader with auto-cache on and preload set by the caller; no existing
        // loader or refresh flag is given, so the builder's defaults apply to those.
        return takeLoader(AdRequest.AdRequestBuilder.forPlacement(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName)
                .setAutoCache(true)
                .setAdCode(slotId)
                .setAdSource(appId)
                .setAutoPreload(loadImmediately)
                .build());
    }


    @Override
    public AdLoader loadAd(String placementName, @Nullable String slotId, @Nullable String appId) {
        // Same request as loadAdWithPreload, but with auto-cache off and no preload flag set.
        return takeLoader(AdRequest.AdRequestBuilder.forPlacement(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName)
                .setAutoCache(false)
                .setAdCode(slotId)
                .setAdSource(appId)
                .build());
    }

    @Override
    public void putLoader(String placementName, AdLoader loader) {
        // Passes the raw name because addLoaderWithReset adds the prefix itself; prefixing here
        // would apply it twice.
        addLoaderWithReset(placementName, loader);
    }

    @Override
    public AdLoader[] loadAdsWithExisting(String placementName, @Nullable String slotId, @Nullable String appId,
                                          @Nullable AdLoader existingLoader, boolean shouldActivate) {
        // Unlike the takeLoader variants, this returns an array from fetchLoaders. Preload is
        // always on, and the caller supplies the existing loader and the refresh flag.
        return fetchLoaders(AdRequest.AdRequestBuilder.forPlacement(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName)
                .setAutoCache(true)
                .setAdCode(slotId)
                .setAdSource(appId)
                .setAdLoader(existingLoader)
                .setAutoRefresh(shouldActivate)
                .setAutoPreload(true)
                .build());
    }

    @Override
    public String dumpKey(String placementName) {
        // Builds a text dump that starts with a decrypted header. Only if the prefixed key has a
        // set does it add the key wrapped in decrypted separators, then each loader's toString
        // followed by a separator; a missing key yields just the header.
        StringBuilder sb = new StringBuilder(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        placementName = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName;
        ConcurrentSkipListSet<AdLoaderItem> set = loaderSets.get(placementName);
        if (set != null) {
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(placementName)
                    .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            for (AdLoaderItem item : set) {
                sb.append(item.loader.toString()).append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        return sb.toString();
    }

    @Override
    public void addLoaderWithReset(String placementName, AdLoader loader) {
        // The reset happens before insertion, so the stored loader starts from its reset state.
        loader.reset();
        addLoader(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName, loader);
    }

    @Override
    public boolean hasLoadedAd(String placementName, String slotId) {
        // A null slot id returns false before any key is built.
        if (slotId == null) {
            return false;
        }
        // Here the key is built from slotId; placementName is instead compared against each
        // controller's effective ad unit id below.
        String key = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + slotId;
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(key);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                // Non-empty sets are pruned through cleanupSet before they are read.
                cleanupSet(loaderSet);
            }
            if (SdkCore.isDebugMode()) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaderSet.toString());
            }
            Set<AdLoaderItem> candidates = loaderSet;
            // When the config reports disabled, the candidates narrow to a copy holding only the
            // items for which isUsableLoader returns false; otherwise the live set is scanned.
            if (ConfigManager.getInstance().isDisabledByConfig()) {
                Set<AdLoaderItem> tempSet = new HashSet<>();
                for (AdLoaderItem item : loaderSet) {
                    if (!isUsableLoader(item.loader)) {
                        tempSet.add(item);
                    }
                }
                candidates = tempSet;
            }

            for (AdLoaderItem item : candidates) {
                AdController2 controller = item.loader.getController();
                // Items without a controller cannot be matched and are skipped.
                if (controller == null) {
                    continue;
                }
                String unitId = controller.getEffectiveAdUnitId();
                // The first item whose effective ad unit id equals placementName ends the search
                // with true.
                if (unitId.equals(placementName)) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    public void fetchAds(String placementName, AdCallback2 callback) {
        // The callback supplies loaders for the raw name, and they are stored under the prefixed
        // key.
        addLoaders(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName, callback.fetchLoaders(placementName));
    }

    @Override
    public void clearLoaders(String placementName) {
        clearKey(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName);
    }

    @Override
    public AdLoader getLoader(String placementName, String slotId, int fallbackIndex) {
        // fallbackIndex is passed unchanged to findMatchingLoader.
        return findMatchingLoader(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName, slotId, fallbackIndex);
    }

    @Override
    public void storeLoader(String placementName, AdLoader loader) {
        // No reset here, unlike addLoaderWithReset.
        addLoader(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName, loader);
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getAllLoaderSets() {
        return getAllSets();
    }

    @Override
    public AdLoader loadAdsWithFlags(String placementName, @Nullable String slotId, @Nullable String appId,
                                     @Nullable AdLoader existingLoader, boolean shouldActivate, boolean loadImmediately) {
        // The most general single-loader request: auto-cache is always on and every other flag
        // comes from the caller.
        return takeLoader(AdRequest.AdRequestBuilder.forPlacement(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName)
                .setAutoCache(true)
                .setAdCode(slotId)
                .setAdSource(appId)
                .setAdLoader(existingLoader)
                .setAutoRefresh(shouldActivate)
                .setAutoPreload(loadImmediately)
                .build());
    }

    @Override
    public Set<AdLoaderItem> getUncleanedLoaders(String placementName) {
        // Forwards to the pool's uncleaned lookup under the prefixed key.
        return getLoadersUncleaned(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementName);
    }
}
