package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.SortedSet;

/**
 * 预加载加载器池: 按键保存预先加载好的加载器, 选取时交出 (单个或按 ecpm 排好的一组).
 */
public final class NamedListFactory extends AdLoaderPool implements ListFactory {

    public NamedListFactory() {
        super();
    }

    public NamedListFactory(String name) {
        super(name);
    }

    @Override
    public AdLoader selectPreloadedLoader(String key, @Nullable AdLoader currentLoader, boolean autoRefresh, boolean preload) {
        return takeLoader(AdRequest.AdRequestBuilder
                .forPlacement(key)
                .setAutoCache(true)
                .setAdLoader(currentLoader)
                .setAutoRefresh(autoRefresh)
                .setAutoPreload(preload)
                .build());
    }

    @Override
    public AdLoader[] selectPreloadedLoaders(String key, @Nullable AdLoader currentLoader, boolean autoRefresh) {
        return fetchLoaders(AdRequest.AdRequestBuilder
                .forPlacement(key)
                .setAutoCache(true)
                .setAdLoader(currentLoader)
                .setAutoRefresh(autoRefresh)
                .setAutoPreload(true)
                .build());
    }

    // ad preload (s4k3)
    @Override
    public AdLoader takeLoader(String key, boolean preload) {
        return selectPreloadedLoader(key, null, false, preload);
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getAllLoaderSets() {
        return getAllSets();
    }

    // ad controller (s5ct): keeps the loaders the controller's own pool holds for the key
    @Override
    public void register(String key, AdCallback2 source) {
        addLoaders(key, source.fetchLoaders(key));
    }
}
