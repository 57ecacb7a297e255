/*
 * Declares the contract for a capped pool of ad loaders for one channel: callers can change its
 * capacity, add or remove loaders, and read its channel name and current loader count.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderPool2 {
     /**
         * 更新adLoaderPool中loader最大数量
         */
        void setMaxSize(int maxSize);

        /**
         * remove adLoaderPool中的loader
         */
        void removeLoader(AdLoader loader, boolean forceRemove);

        /**
         * 添加adLoaderPool中的loader
         */
        boolean addLoader(AdLoader adLoader);

        /**
         * 广告渠道名称
         */
        String getChannelName();

        /**
         * 获取广告渠道的缓存池广告数量
         */
        int getLoaderCount();

}
