package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 服务端竞价配置下的竞价链节点: 只预加载, 展示由竞价控制器 ({@link PriceCompareAdListener}) 完成;
 * 竞价结果到达时由 {@link AdLoadTask} 设置广告位配置 ({@link BaseAd#setPositionConfig}).
 */
public class BiddingConfigAdLoader extends BaseAd {

    public BiddingConfigAdLoader(PageSpec adParams, PositionConfigBean positionConfig) {
        super(adParams, positionConfig);
        this.logPrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adType + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + adParams.getTitle() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + priority + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
    }
}
