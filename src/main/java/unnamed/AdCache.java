/*
 * Keeps per-placement ad loaders in the inherited AdLoaderPool, turning every placement name into
 * a pool key by prepending a string from StringCrypt.decrypt before delegating. Adds, removals,
 * counts and lookups go straight to the pool's keyed sets. Requests that take loaders are
 * described with AdRequest builders whose flags choose caching, refresh and preload behaviour.
 * When the pool reports it has emptied, the cache asks BottomAdCacheManager to fetch config and
 * load again. Callers pass the bare placement name; an already prefixed key would be prefixed
 * twice.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCache extends AdLoaderPool implements AdCacheContract {
    /**
     * Only this constructor extends logTag with an extra decoded suffix; the named constructor
     * leaves logTag untouched.
     */
    public AdCache() {
        logTag = logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void addAdLoader(final String position, final AdLoader adLoader) {
        // The loader is flagged as priority-cached before it enters the pool, so loaders stored
        // here or through putAdLoader always carry that mark.
        adLoader.markPriorityCached();
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        addLoader(posKey, adLoader);
    }

    @Override
    public void removeAdLoaders(final String position) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        clearKey(posKey);
    }

    @Override
    public Set<AdLoaderItem> getAdInfos(final String position, boolean async) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        return getLoaders(posKey, async);
    }

    @Override
    public AdLoader getAdLoader(final String position) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        // Differs from getOrCreateAdLoader only in the request: autoCache is false and no current
        // loader or refresh flag is set, so takeLoader sees the builder's defaults for those.
        return takeLoader(AdRequest.AdRequestBuilder.forPlacement(posKey).setAutoCache(false).build());
    }

    @Override
    public AdLoader[] getAdLoaders(final String position, @Nullable AdLoader curLoader, boolean async) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        // Code and source are cleared to null, curLoader is passed through, async drives
        // auto-refresh, and caching and preloading are switched on; fetchLoaders returns the
        // matching loaders as an array.
        return fetchLoaders(AdRequest.AdRequestBuilder
                .forPlacement(posKey)
                .setAutoCache(true)
                .setAdCode(null)
                .setAdSource(null)
                .setAdLoader(curLoader)
                .setAutoRefresh(async)
                .setAutoPreload(true)
                .build());
    }

    @Override
    public void putAdLoader(final String position, final AdLoader adLoader) {
        // Same as addAdLoader, including the priority-cached mark.
        addAdLoader(position, adLoader);
    }

    @Override
    public int countAdLoaders(final String position, boolean async) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        return countLoaders(posKey, async);
    }

    @Override
    public AdLoader getAdLoaderForKey(final String key) {
        // Uses no current loader and no async refresh; the key is prefixed inside
        // getOrCreateAdLoader like any placement name.
        return getOrCreateAdLoader(key, null, false);
    }

    @Override
    public String dumpKey(final String position) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        // The result starts with a decoded header; with no set for the key only that header is
        // returned, otherwise the key and each loader's toString follow in the set's sorted order,
        // each followed by a decoded separator.
        StringBuilder builder = new StringBuilder(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(posKey);
        if (loaderSet != null) {
            builder.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            builder.append(posKey);
            builder.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            for (AdLoaderItem item : loaderSet) {
                builder.append(item.loader.toString());
                builder.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        return builder.toString();
    }

    @Override
    public void replaceAdLoader(final String position, final AdLoader adLoader) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        removeLoader(posKey, adLoader);
    }

    @Override
    public AdLoader getOrCreateAdLoader(final String position, @Nullable AdLoader curLoader, boolean async) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        return takeLoader(AdRequest.AdRequestBuilder
                .forPlacement(posKey)
                .setAutoCache(true)
                .setAdLoader(curLoader)
                .setAutoRefresh(async)
                .build());

    }

    @Override
    public void setAdListener(final String position, AdCallback2 callBacks) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        // The callback is asked for loaders by the bare position, but they are stored under the
        // prefixed key.
        addLoaders(posKey, callBacks.fetchLoaders(position));
    }

    @Override
    public void onEmptied(int emptyCount) {
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        BottomAdCacheManager.getInstance().fetchConfigThenLoad();
    }

    @Override
    public AdLoader createAdLoader(final String position, final String slotId, final int adCount) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        // The lookup is handed to findMatchingLoader with the prefixed key, slotId and adCount.
        return findMatchingLoader(posKey, slotId, adCount);
    }

    @Override
    public boolean hasAdLoader(final String position, boolean async) {
        String posKey = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + position;
        return hasAvailableLoaders(posKey, async);
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getAllSortedSets() {
        return getAllSets();
    }

    @Override
    public Set<AdLoaderItem> getUncleanedLoaders(final String key) {
        return getLoadersUncleaned(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key);
    }

    public AdCache(String name) {
        super(name);
    }

    @Override
    public boolean isFeatureEnabled() {
        // Always reports the feature as disabled for this cache.
        return false;
    }
}
