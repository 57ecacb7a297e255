package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按广告位 (position) 保存兜底加载器的缓存: 存入/取出/查询; {@link AdCache} 实现它,
 * 由 AdLoaderPool 作为 dump 缓存提供.
 */
public interface AdCacheContract {
    void addAdLoader(String position, AdLoader adLoader);

    void removeAdLoaders(String position);

    Set<AdLoaderItem> getAdInfos(String position, boolean async);

    AdLoader getAdLoader(String position);

    AdLoader[] getAdLoaders(String position, @Nullable AdLoader curLoader, boolean async);

    void putAdLoader(String position, AdLoader adLoader);

    int countAdLoaders(String position, boolean async);

    AdLoader getAdLoaderForKey(String key);

    String dumpKey(String position);

    void replaceAdLoader(String position, AdLoader adLoader);

    AdLoader getOrCreateAdLoader(String position, @Nullable AdLoader curLoader, boolean async);

    void setAdListener(String position, AdCallback2 callBacks);

    void onEmptied(int emptyCount);

    AdLoader createAdLoader(String position, String slotId, int adCount);

    boolean hasAdLoader(String position, boolean async);

    Collection<? extends SortedSet<AdLoaderItem>> getAllSortedSets();

    Set<AdLoaderItem> getUncleanedLoaders(String key);

    boolean isFeatureEnabled();
}
