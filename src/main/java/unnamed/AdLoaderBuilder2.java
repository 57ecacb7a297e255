package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 快手的广告加载器表: 按广告位的广告类型生成对应的快手加载器, 没有该类型的加载器时为 null.
 */
public class AdLoaderBuilder2 {

    public static AdLoader build(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState adState, String position) {
        int adType = item != null ? item.getAdType() : -1;
        switch (adType) {
            case 1:
                return new KsFeedAdSource(context, requestInfo, item, listener, adState, position);
            case 3:
                return new KsInterstitialAdWrapper(context, requestInfo, item, listener, adState, position);
            case 4:
                return new FullScreenVideoAd2(context, requestInfo, item, listener, adState, position);
            case 5:
                return new SplashAdWrapper(context, requestInfo, item, listener, adState, position);
            case 6:
                return new RewardVideoAdAdapter(context, requestInfo, item, (AdListener2) listener, adState, position);
            case 8:
                return new KsDrawAdAdapter(context, requestInfo, item, listener, adState, position);
            default:
                return null;
        }
    }
}
