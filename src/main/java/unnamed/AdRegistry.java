/*
 * Gives callers one shared registry for looking up cached ads and registering ad-result listeners;
 * each call is passed on to the preloader singleton or the loader selector.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存广告的查询入口，监听器的添加和移除转交给预加载器处理
 */
public class AdRegistry {

    public static AdRegistry getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The nested holder creates the instance only when getInstance is first called, and class
     * initialization runs once, so every caller gets the same object.
     */
    public static final class InstanceHolder {
        private static final AdRegistry INSTANCE = new AdRegistry();

        private InstanceHolder() {
        }

        public static AdRegistry getInstance() {
            return INSTANCE;
        }
    }


    private final List<ResultCallback4<AdInfo2>> listeners = new ArrayList<>();

    public boolean removeListener(ResultCallback4<AdInfo2> listener) {
        return HighEcpmPreloader.getInstance().removeListener(listener);
    }

    public void addListener(ResultCallback4<AdInfo2> listener) {
        HighEcpmPreloader.getInstance().addListener(listener);
    }

    public List<AdInfo2> findAds(@NonNull String adLabel, int adCount) {
        return AdLoaderSelector.collectCacheItems(adLabel, adCount);
    }
}
