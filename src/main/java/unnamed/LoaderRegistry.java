package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface LoaderRegistry extends AdCallback2 {
    AdLoader[] findLoaders(String str, @Nullable AdLoader adLoader, boolean flag);

    void putLoader(String str, AdLoader adLoader);

    boolean hasLoader(String str);

    AdLoader getOrCreateLoader(String str, @Nullable AdLoader adLoader, boolean flag, boolean secondFlag);

    void cacheLoader(String str, AdLoader adLoader);

    void removeLoader(String str);

    AdLoader getLoader(String str, boolean flag);

    AdLoader findLoader(String str);
}
