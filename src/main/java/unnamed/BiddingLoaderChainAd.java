package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 服务端竞价配置下的瀑布流链节点: 竞价结果到达后 ({@link AdLoadTask}) 按配置加载, 自己展示 (同 {@link LoaderChainAd}).
 */
public class BiddingLoaderChainAd extends BaseAd {

    public BiddingLoaderChainAd(PageSpec adParams, PositionConfigBean positionConfig) {
        super(adParams, positionConfig);
        this.logPrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adType + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + adParams.getTitle() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + priority + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isPreloadable() {
        return false;
    }

    /** 链首可用则就绪, 否则看下一个链节点 */
    @Override
    public boolean isReady() {
        AdLoader loader = peekLoader(true);
        if (loader != null) {
            return !loader.isExpired() && !AdLoaderItem.isLoaderExpired(loader);
        }
        return next != null && next.isReady();
    }

    @Override
    public void showAd(Activity activity, int clickActCode) {
        AdFlowLoader.runAdFlow(this, activity, clickActCode);
    }
}
