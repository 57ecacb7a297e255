/*
 * Exposes AdLoaderPool through the LoaderRegistry contract. Most methods forward straight to an
 * inherited pool operation, and the lookup methods first pack their arguments into an AdRequest
 * built with auto-cache on. Loaders are stored per slot or placement key through addLoader, taken
 * through takeLoader, fetchLoaders or findMatchingLoader, and dropped with clearKey. filterByPrice
 * is the one method with logic of its own. It reads a slot's loader set through a callback, moves
 * loaders that pass the price check to the shared loader factory, and hands both the kept and the
 * removed loaders back to the pool through putLoaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheManager extends AdLoaderPool implements LoaderRegistry {
    
    public AdCacheManager() {
        super();
        // The no-argument constructor extends the inherited log tag with a decoded suffix; the two
        // tagged constructors below keep the tag exactly as passed to the pool.
        this.logTag += StringCrypt.decode(
                new byte[]{}, 
                new byte[]{}
        );
    }

    @Override
    public void cleanupSet(ConcurrentSkipListSet<AdLoaderItem> loaders) {
        super.cleanupSet(loaders);
    }

    @Override
    public Set<AdLoaderItem> getLoaderSet(String adType, boolean isRewardAd) {
        return getLoaders(adType, isRewardAd);
    }

    @Override
    public AdLoader[] findLoaders(String placementId, @Nullable AdLoader parentLoader, boolean isRefresh) {
        // Sets ad code and ad source to null explicitly and uses the caller's loader as the
        // parent. It maps isRefresh onto auto-refresh and always turns preload on, then returns
        // the pool's whole array for the request.
        AdRequest request = AdRequest.AdRequestBuilder
                .forPlacement(placementId)
                .setAutoCache(true)
                .setAdCode(null)
                .setAdSource(null)
                .setAdLoader(parentLoader)
                .setAutoRefresh(isRefresh)
                .setAutoPreload(true)
                .build();
        return fetchLoaders(request);
    }

    @Override
    public void putLoader(String unitId, AdLoader loader) {
        addLoader(unitId, loader);
    }

    @Override
    public boolean hasLoader(String unitId) {
        return hasLoaders(unitId);
    }

    @Override
    public void addLoader2(String placementId, AdLoader loader) {
        // addLoader2, putLoader and cacheLoader all end in addLoader, so a loader stored through
        // any of them is the same to the pool.
        cacheLoader(placementId, loader);
    }

    @Override
    public AdLoader getOrCreateLoader(String slotId, @Nullable AdLoader parentLoader, boolean noCache, boolean autoLoad) {
        // noCache drives auto-refresh and autoLoad drives preload. Ad code and ad source are left
        // at the builder's defaults, unlike findLoaders, which sets them to null explicitly.
        AdRequest adRequest = AdRequest.AdRequestBuilder
                .forPlacement(slotId)
                .setAutoCache(true)
                .setAdLoader(parentLoader)
                .setAutoRefresh(noCache)
                .setAutoPreload(autoLoad)
                .build();
        return takeLoader(adRequest);
    }

    @Override
    public void cacheLoader(String slotId, AdLoader loader) {
        addLoader(slotId, loader);
    }

    @Override
    public void removeLoader(String slotId) {
        clearKey(slotId);
    }

    // Moves exempt loaders and loaders priced at or above the configured limit into a separate set.
    @Override
    public void filterByPrice(String slotId, AdCallback2 callback) {
        // The callback may return null or an empty set; then nothing is filtered and only the info
        // log in the else branch runs.
        Set<AdLoaderItem> loaders = callback.fetchLoaders(slotId);
        if (loaders != null && !loaders.isEmpty()) {  
            // toRemove is created before the config checks, so putLoaders gets an empty set when
            // the provider flag is off or no limit is configured.
            Set<AdLoaderItem> toRemove = new HashSet<>();  
            if (ConfigManager.getProviderFlag()) {
                Double limit = ConfigManager.getProviderValue();
                if (limit != null) {
                    // The limit is unboxed once so the lambda captures an effectively final
                    // primitive.
                    double _limit = limit;
                    AppLog.logDebug(
                            this.logTag, 
                            StringCrypt.decode(
                                    new byte[]{}, 
                                    new byte[]{}
                            ) + _limit
                    );
                    loaders.forEach(_node -> {
                        AdLoader _item = _node.loader;
                        // Blocked loaders are removed whatever their price, and nothing is added
                        // to the factory for them.
                        if (_item.blocked) {
                            toRemove.add(_node);
                        } else {
                            String adSourceId = _item.getSourceId();
                            // With a limit of 5.0, a loader with eCPM 6.2 goes to the factory and
                            // is removed. One with 3.0 stays in the set, and one with no eCPM also
                            // stays and is only logged.
                            if (_item.hasEcpm() && _item.getEcpm() >= _limit) {
                                AppLog.logDebug(
                                        logTag, 
                                        _item.getSourceName() + StringCrypt.decode(
                                                new byte[]{}, 
                                                new byte[]{}
                                        ) + _item.getEcpm() + StringCrypt.decode(
                                                new byte[]{}, 
                                                new byte[]{}
                                        ) + _limit
                                );
                                // adSourceId is a String, so String.valueOf turns a null id into
                                // the text "null" rather than passing null on as the key.
                                AdLoaderPool.getLoaderFactory().putLoader(String.valueOf(adSourceId), _node.loader);
                                toRemove.add(_node);
                            } else if (!_item.hasEcpm()) {
                                AppLog.logDebug(
                                        logTag, 
                                        StringCrypt.decode(
                                                new byte[]{}, 
                                                new byte[]{}
                                        ) + _item.getPositionId() + StringCrypt.decode(
                                                new byte[]{}, 
                                                new byte[]{}
                                        ) + _item.getSourceName() + StringCrypt.decode(
                                                new byte[]{}, 
                                                new byte[]{}
                                        )
                                );
                            }
                        }
                    });
                    // removeAll returns false only when the set did not change. The second pass
                    // then removes each element with the set's own remove.
                    if (!toRemove.isEmpty() && !loaders.removeAll(toRemove)) {
                        toRemove.forEach(loaders::remove);
                    }
                    AppLog.logDebug(
                            this.logTag, 
                            StringCrypt.decode(
                                    new byte[]{}, 
                                    new byte[]{}
                            ) + loaders.size() + StringCrypt.decode(
                                    new byte[]{}, 
                                    new byte[]{}
                            )
                    );
                } else {
                    AppLog.logDebug(
                            this.logTag, 
                            StringCrypt.decode(
                                    new byte[]{}, 
                                    new byte[]{}
                            )
                    );
                }
            } else {
                AppLog.logDebug(
                        this.logTag, 
                        StringCrypt.decode(
                                new byte[]{}, 
                                new byte[]{}
                        )
                );
            }
            // Runs on every branch where the set was non-empty, passing the possibly reduced set
            // together with whatever was removed.
            putLoaders(slotId, loaders, toRemove);  
        } else {
            AppLog.logInfo(
                    this.logTag,
                    StringCrypt.decode(
                            new byte[]{}, 
                            new byte[]{}
                    ) + slotId + StringCrypt.decode(
                            new byte[]{}, 
                            new byte[]{}
                    )
            );
        }
    }

    @Override
    public AdLoader getLoader(String slotId, boolean noCache) {
        // Takes a loader with no parent and auto-refresh off; only preload follows the noCache
        // argument.
        AdRequest adRequest = AdRequest.AdRequestBuilder
                .forPlacement(slotId)
                .setAutoCache(true)
                .setAdLoader(null)
                .setAutoRefresh(false)
                .setAutoPreload(noCache)
                .build();
        return takeLoader(adRequest);
    }

    @Override
    public AdLoader findLoader(String slotId) {
        // Same as getOrCreateLoader with no parent and both flags false.
        return getOrCreateLoader(slotId, null, false, false);
    }

    @Override
    public AdLoader createLoader(String slotId, String source, int i) {
        return findMatchingLoader(slotId, source, i);
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getAllLoaderSets() {
        return getAllSets();
    }

    @Override
    public Set<AdLoaderItem> fetchLoaders(String adType) {
        // Hands back the pool's getLoadersUncleaned result for the type as is.
        return getLoadersUncleaned(adType);
    }

    public AdCacheManager(String tag) {
        super(tag);
    }

    public AdCacheManager(String tag, boolean isRewardAd) {
        super(tag);
        // The reward flag is kept in the inherited paused field.
        paused = isRewardAd;
    }
}
