package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按广告位 (placementName) 缓存加载器的池: 取出/存入/查询缓存的加载器; {@link AdLoaderCache} 实现它,
 * 由 AdLoaderPool 提供给加载流程.
 */
public interface LoaderFactory {
    boolean containsLoader(String placementName, @Nullable String responseId, @Nullable String adUnitId);

    Set<AdLoaderItem> getLoaders2(String placementName, boolean enableConfigCheck);

    AdLoader loadAdWithPreload(String placementName, @Nullable String slotId, @Nullable String appId, boolean loadImmediately);

    AdLoader loadAd(String placementName, @Nullable String slotId, @Nullable String appId);

    void putLoader(String placementName, AdLoader loader);

    AdLoader[] loadAdsWithExisting(String placementName, @Nullable String slotId, @Nullable String appId,
                                   @Nullable AdLoader existingLoader, boolean shouldActivate);

    String dumpKey(String placementName);

    void addLoaderWithReset(String placementName, AdLoader loader);

    boolean hasLoadedAd(String placementName, String slotId);

    void fetchAds(String placementName, AdCallback2 callback);

    void clearLoaders(String placementName);

    AdLoader getLoader(String placementName, String slotId, int fallbackIndex);

    void storeLoader(String placementName, AdLoader loader);

    Collection<? extends SortedSet<AdLoaderItem>> getAllLoaderSets();

    AdLoader loadAdsWithFlags(String placementName, @Nullable String slotId, @Nullable String appId,
                              @Nullable AdLoader existingLoader, boolean shouldActivate, boolean loadImmediately);

    Set<AdLoaderItem> getUncleanedLoaders(String placementName);
}
