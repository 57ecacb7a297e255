package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface LoaderRegistry extends AdCallback2 {
    AdLoader[] findLoaders(String str, @Nullable AdLoader adLoader, boolean flag);

    void putLoader(String str, AdLoader adLoader);

    boolean hasLoader(String str);

    AdLoader getOrCreateLoader(String str, @Nullable AdLoader adLoader, boolean flag, boolean secondFlag);

    void cacheLoader(String str, AdLoader adLoader);

    void removeLoader(String str);

    AdLoader getLoader(String str, boolean flag);

    AdLoader findLoader(String str);

    // ad cache (s4ctl4): the rest of the pool AdCacheManager serves
    Set<AdLoaderItem> getLoaderSet(String str, boolean flag);

    void addLoader2(String str, AdLoader adLoader);

    void filterByPrice(String str, AdCallback2 callback);

    AdLoader createLoader(String str, String source, int i);

    Collection<? extends SortedSet<AdLoaderItem>> getAllLoaderSets();

    // ad controller (s5ct): the pool's dump for a key (LoadActionFactory logs it)
    String dumpKey(String str);
}
