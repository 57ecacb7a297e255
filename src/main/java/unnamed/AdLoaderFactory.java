/*
 * Picks the loader class for one ad position from its request info and config item. Only the
 * single channel compared against a decoded constant is mapped; for it, the item's numeric ad type
 * selects a class, and some types share one class (4, 8 and 17; 6 and 15). Any other channel, any
 * unmapped type and type 29 return null, so callers must handle a null loader. Every loader
 * receives the same six constructor arguments.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    public static AdLoader createLoader(Context context, AdRequestInfo adInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState state, String slotId) {
        // A null request info becomes an empty channel, so the equals call below runs on a
        // non-null string.
        String channel = adInfo != null ? adInfo.getChannel() : "";
        AdLoader ad = null;
        // A null item becomes -1, which matches no case and falls through to default, leaving the
        // result null.
        int adType = item != null ? item.getAdType() : -1;
        // When the channel does not match, the switch is skipped and null is returned whatever the
        // ad type is.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 1:
                    ad = new TtBiddingAdapter(context, adInfo, item, listener, state, slotId);
                    break;
                case 2:
                    ad = new RewardVideoProvider(context, adInfo, item, listener, state, slotId);
                    break;
                // Types 4, 8 and 17 all build the same NativeExpressAdLoader2, so a change to that
                // class affects all three types.
                case 4:
                    ad = new NativeExpressAdLoader2(context, adInfo, item, listener, state, slotId);
                    break;
                case 5:
                    ad = new FullScreenVideoAdWrapper(context, adInfo, item, listener, state, slotId);
                    break;
                case 6:
                    ad = new ExpressFeedAd(context, adInfo, item, listener, state, slotId);
                    break;
                case 7:
                    ad = new CsjSplashAdWrapper(context, adInfo, item, listener, state, slotId);
                    break;
                case 8:
                    ad = new NativeExpressAdLoader2(context, adInfo, item, listener, state, slotId);
                    break;
                case 12:
                    ad = new NativeAdLoader(context, adInfo, item, listener, state, slotId);
                    break;
                case 15:
                    ad = new ExpressFeedAd(context, adInfo, item, listener, state, slotId);
                    break;
                case 16:
                    ad = new NativeExpressAdLoader(context, adInfo, item, listener, state, slotId);
                    break;
                case 17:
                    ad = new NativeExpressAdLoader2(context, adInfo, item, listener, state, slotId);
                    break;
                case 20:
                    ad = new ExpressBannerAd(context, adInfo, item, listener, state, slotId);
                    break;
                case 21:
                    ad = new LoaderType21(context, adInfo, item, listener, state, slotId);
                    break;
                case 22:
                    ad = new FullScreenVideoAdapter2(context, adInfo, item, listener, state, slotId);
                    break;
                case 23:
                    ad = new BaseAdLoaderWithFixedCode(context, adInfo, item, listener, state, slotId);
                    break;
                case 25:
                    ad = new LoaderType25(context, adInfo, item, listener, state, slotId);
                    break;
                case 26:
                    ad = new FullScreenVideoAdLoader(context, adInfo, item, listener, state, slotId);
                    break;
                case 27:
                    ad = new NativeExpressFeedAd(context, adInfo, item, listener, state, slotId);
                    break;
                case 29:
                    // no CSJ loader of this type in this build: no loader, as for an unknown type
                    ad = null;
                    break;
                // An ad type with no case here produces no loader.
                default:
                    break;
            }
        }
        // Returns either a freshly built loader or null; there is no fallback loader.
        return ad;
    }
}
