package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Sigmob 的广告加载器表: 按广告位的广告类型生成对应的 Sigmob 加载器, 没有该类型的加载器时为 null.
 */
public class AdLoaderBuilder3 {

    public static AdLoader createAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState adState, String position) {
        int adType = item != null ? item.getAdType() : -1;
        switch (adType) {
            case 1:
                return new RewardVideoAdSource2(context, requestInfo, item, listener, adState, position);
            case 2:
                return new SigmobInterstitialAdapter(context, requestInfo, item, listener, adState, position);
            case 3:
                return new FeedAdWrapper(context, requestInfo, item, listener, adState, position);
            case 4:
                return new SigmobInterstitialAdapter2(context, requestInfo, item, listener, adState, position);
            default:
                return null;
        }
    }
}
