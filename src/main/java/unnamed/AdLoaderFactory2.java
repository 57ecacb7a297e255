/*
 * Picks a concrete AdLoader from a request's source type and a position item's numeric ad type,
 * and passes the same six arguments to every constructor. The result is null when the source type
 * does not match the one decoded constant, when the ad type has no case, or when its case returns
 * null. Callers must check for null before using the loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {

    public static AdLoader createAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState adState, String str) {
        // A null request becomes an empty type string rather than throwing, so the hashCode and
        // equals calls below never run on null.
        String type = requestInfo != null ? requestInfo.getType() : "";
        // A null item gives -1, which matches neither the 18 check nor any case, so the method
        // reaches the final null.
        int adType = item != null ? item.getAdType() : -1;
        // Only one source type is handled here; any other yields no loader
        if (type.hashCode() == 93498907 && type.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            // Type 18 is tested before the switch and builds the same RewardVideoAdWrapper as case
            // 6.
            if (adType == 18) {
                return new RewardVideoAdWrapper(context, requestInfo, item, listener, adState, str);
            }
            // Every case returns, so nothing falls through; a value with no case, such as 1 or 16,
            // leaves the switch and returns null.
            switch (adType) {
                case 2:
                    return new BaiduSplashAd(context, requestInfo, item, listener, adState, str);
                case 3:
                    return new BaiduFeedAd(context, requestInfo, item, listener, adState, str);
                case 4:
                    return new BaiduFeedAd2(context, requestInfo, item, listener, adState, str);
                case 5:
                    return new BaiduFeedAd3(context, requestInfo, item, listener, adState, str);
                case 6:
                    return new RewardVideoAdWrapper(context, requestInfo, item, listener, adState, str);
                case 7:
                    return null; // no Baidu loader of this type in this build
                case 8:
                    return new BaiduInteractionAd(context, requestInfo, item, listener, adState, str);
                case 9:
                    return new BaiduExpressAdLoader(context, requestInfo, item, listener, adState, str);
                case 10:
                    return new BaiduInterstitialAd(context, requestInfo, item, listener, adState, str);
                case 11:
                    return null; // no Baidu loader of this type in this build
                case 12:
                    return new BaiduFeedAdLoader(context, requestInfo, item, listener, adState, str);
                case 13:
                    return null; // no Baidu loader of this type in this build
                case 14:
                    return new FullVideoAdLoader(context, requestInfo, item, listener, adState, str);
                case 15:
                    return new SplashAdLoader(context, requestInfo, item, listener, adState, str);
            }
        }
        // Reached for a non-matching source type, or for a matching type whose ad type has no
        // loader.
        return null;
    }
}
