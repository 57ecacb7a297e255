package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    public static AdLoader createLoader(Context context, AdRequestInfo adInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState state, String slotId) {
        String channel = adInfo != null ? adInfo.getChannel() : "";
        AdLoader ad = null;
        int adType = item != null ? item.getAdType() : -1;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 1:
                    ad = new LoaderType1(context, adInfo, item, listener, state, slotId);
                    break;
                case 2:
                    ad = new RewardVideoProvider(context, adInfo, item, listener, state, slotId);
                    break;
                case 4:
                    ad = new LoaderType4(context, adInfo, item, listener, state, slotId);
                    break;
                case 5:
                    ad = new FullScreenVideoAdWrapper(context, adInfo, item, listener, state, slotId);
                    break;
                case 6:
                    ad = new LoaderType6(context, adInfo, item, listener, state, slotId);
                    break;
                case 7:
                    ad = new CsjSplashAdWrapper(context, adInfo, item, listener, state, slotId);
                    break;
                case 8:
                    ad = new LoaderType8(context, adInfo, item, listener, state, slotId);
                    break;
                case 12:
                    ad = new LoaderType12(context, adInfo, item, listener, state, slotId);
                    break;
                case 15:
                    ad = new LoaderType15(context, adInfo, item, listener, state, slotId);
                    break;
                case 16:
                    ad = new LoaderType16(context, adInfo, item, listener, state, slotId);
                    break;
                case 17:
                    ad = new LoaderType17(context, adInfo, item, listener, state, slotId);
                    break;
                case 20:
                    ad = new ExpressBannerAd(context, adInfo, item, listener, state, slotId);
                    break;
                case 21:
                    ad = new LoaderType21(context, adInfo, item, listener, state, slotId);
                    break;
                case 22:
                    ad = new LoaderType22(context, adInfo, item, listener, state, slotId);
                    break;
                case 23:
                    ad = new BaseAdLoaderWithFixedCode(context, adInfo, item, listener, state, slotId);
                    break;
                case 25:
                    ad = new LoaderType25(context, adInfo, item, listener, state, slotId);
                    break;
                case 26:
                    ad = new LoaderType26(context, adInfo, item, listener, state, slotId);
                    break;
                case 27:
                    ad = new LoaderType27(context, adInfo, item, listener, state, slotId);
                    break;
                case 29:
                    ad = new LoaderType29(context, adInfo, item, listener, state, slotId);
                    break;
                default:
                    break;
            }
        }
        return ad;
    }
}
