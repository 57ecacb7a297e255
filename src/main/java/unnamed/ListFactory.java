package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

/**
 * 按请求次数键 (request count key) 缓存的预加载加载器池; {@link NamedListFactory} 实现它,
 * 由 AdLoaderPool 提供给选取流程.
 */
public interface ListFactory {
    Set<AdLoaderItem> getLoaders(String key, boolean enableConfigCheck);

    AdLoader selectPreloadedLoader(String key, @Nullable AdLoader currentLoader, boolean autoRefresh, boolean preload);

    AdLoader[] selectPreloadedLoaders(String key, @Nullable AdLoader currentLoader, boolean autoRefresh);
}
