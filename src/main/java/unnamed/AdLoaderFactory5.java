/*
 * Picks an ad loader for one request in two steps. The request's source name is matched against
 * one fixed name. Then the position's ad type picks the loader class. Only that source together
 * with ad type 1 produces a loader (a BaiduInterstitialAd); every other combination returns null,
 * so callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 {

    public static AdLoader createAdLoader(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem adConfig, AdListener4 adLoadListener, AdState loadParams, String loaderType) {
        AdLoader adLoader = null;

        String sourceName;
        if (adRequestInfo != null) {
            sourceName = adRequestInfo.getSourceName();
        } else {
            // A null request becomes an empty name, so the hashCode switch below never sees null.
            sourceName = "";
        }

        int adType;
        if (adConfig != null) {
            adType = adConfig.getAdType();
        } else {
            // The value -1 matches no case in the ad type switch, so a missing config yields no
            // loader.
            adType = -1;
        }

        byte sourceIndex = -1;
        // The hash only narrows the choice, and equals confirms it, because different strings can
        // share a hash.
        switch(sourceName.hashCode()) {
            case -2123480495:
                if (sourceName.equals(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})))
                {
                    sourceIndex = 0;
                }
                break;
        }

        if (sourceIndex == 0) {
            switch(adType) {
                case 1:
                    adLoader = new BaiduInterstitialAd(context, adRequestInfo, adConfig, adLoadListener, loadParams, loaderType);
                    break;
                default:
                    break;
            }
        }

        return adLoader;
    }
}
