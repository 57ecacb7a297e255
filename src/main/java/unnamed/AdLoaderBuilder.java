package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广点通的广告加载器表: 按广告位的广告类型生成对应的广点通加载器, 没有该类型的加载器时为 null.
 */
public class AdLoaderBuilder {

    public static AdLoader createAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState adState, String position) {
        int adType = item != null ? item.getAdType() : -1;
        switch (adType) {
            case 3:
                return new GdtNativeAd(context, requestInfo, item, listener, adState, position);
            case 5:
                return new NativeUnifiedAdLoader(context, requestInfo, item, listener, adState, position);
            case 6:
                return new RewardVideoLoader(context, requestInfo, item, listener, adState, position);
            case 7:
                return new ExpressNativeAd(context, requestInfo, item, listener, adState, position);
            case 8:
                return new SplashAdLoader2(context, requestInfo, item, listener, adState, position);
            case 9:
                return new InterstitialAdAdapter(context, requestInfo, item, listener, adState, position);
            case 10:
                return new BannerAd2(context, requestInfo, item, listener, adState, position);
            case 12:
                return new GdtInterstitialAd(context, requestInfo, item, listener, adState, position);
            default:
                return null;
        }
    }
}
