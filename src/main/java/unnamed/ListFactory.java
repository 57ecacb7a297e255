package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按请求次数键 (request count key) 缓存的预加载加载器池; {@link NamedListFactory} 实现它,
 * 由 AdLoaderPool 提供给选取流程.
 */
public interface ListFactory {
    Set<AdLoaderItem> getLoaders(String key, boolean enableConfigCheck);

    AdLoader selectPreloadedLoader(String key, @Nullable AdLoader currentLoader, boolean autoRefresh, boolean preload);

    AdLoader[] selectPreloadedLoaders(String key, @Nullable AdLoader currentLoader, boolean autoRefresh);

    // ad preload (s4k3): the pool members the controller and preloaders call on the preload pool
    AdLoader takeLoader(String key, boolean preload);

    int countLoaders(String key, boolean clean);

    // ad controller (s4kk1): the controller puts a loaded ad it did not show into the preload pool
    void addLoader(String key, AdLoader loader);

    Collection<? extends SortedSet<AdLoaderItem>> getAllLoaderSets();

    // ad controller (s5ct): the pool's dump for a key, and taking over a controller's loaders
    String dumpKey(String key);

    void register(String key, AdCallback2 source);
}
