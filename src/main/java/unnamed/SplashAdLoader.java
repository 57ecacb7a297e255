/*
 * A loader that passes every constructor argument unchanged to BaiduInterstitialAd and overrides
 * only getSourceType, which reports SPLASH, so all loading behaviour comes from the parent.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 加载开屏广告loader
 */
public class SplashAdLoader extends BaiduInterstitialAd {

    public SplashAdLoader(Context context, AdRequestInfo adRequestInfo2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, AdState adState, String str) {
        super(context, adRequestInfo2, positionConfigItem, adListener, adState, str);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.SPLASH;
    }
}
