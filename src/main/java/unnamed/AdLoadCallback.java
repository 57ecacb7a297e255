package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

// 广告加载回调
public interface AdLoadCallback {
    // 加载完成回调
    void onLoadFinished(AdPositionConfig pc, AdLoader loader);
}
