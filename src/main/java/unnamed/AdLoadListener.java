package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告加载控制器 ({@link BaseAdLoadController}) 把具体加载交给它: 素材列表就绪后按名次一批批加载,
 * 并回答加载器先后、是否仍在加载等问题。
 */
public interface AdLoadListener {

    void reset();

    void setLogInfo(String logTag, String logPrefix, String ownerTag);

    void setLoadSlots(List<AdLoadHolder> slots);

    /** 加载下一批 (名次最前且未加载的素材) */
    void retryLoad();

    void onLoaderFinished(AdLoader loader, boolean fromCache);

    void enqueueLoader(AdLoader loader, boolean fromCache);

    /** 有效广告数未达上限, 继续加载 */
    void onLoadError(AdLoader loader, int loadedCount);

    boolean isLoading();

    boolean isPriorityHigher(AdLoader first, AdLoader second);

    /** 名次在 loader 之前的素材是否都已结束 */
    boolean selectAndLoad(AdLoader loader);

    String describeLoaderState(AdLoader loader);

    /** 链已无结果结束: 不再加载 */
    void setLoadingFlag();

    void destroy();
}
