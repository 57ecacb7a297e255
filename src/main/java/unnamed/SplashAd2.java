package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Splash ad loader that places its ad in a SplashAdView when the ad state supplies a container.
 * Otherwise it falls back to the parent's view. It keeps at most one SplashAdView and stops that
 * view's animation when it is replaced or destroyed.
 */
public class SplashAd2 extends NativeExpressAdLoader2 {
    private SplashAdView splashView;

    public SplashAd2(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdState callback, String positionId) {
        super(context, requestInfo, positionConfigItem, listener, callback, positionId);
    }

    /**
     * The parent is torn down first, and then any live splash view has its animation cancelled and
     * its reference dropped. A second call does nothing extra here.
     */
    @Override
    public void destroy() {
        super.destroy();
        SplashAdView view = this.splashView;
        if (view != null) {
            view.cancelAnimation();
            this.splashView = null;
        }
    }

    @Override
    public NativeAdLayout createAdView(NativeAdLayout defaultView) {
        ViewGroup container;
        AdState callback = this.adState;
        if (callback == null) {
            container = null;
        } else {
            container = callback.getContainer();
        }
        if (container == null) {
            return super.createAdView(defaultView);
        }
        SplashAdView newView = new SplashAdView(this.context, container);
        SplashAdView oldView = this.splashView;
        // A view from an earlier call is not reused; its animation is stopped before the new view
        // replaces it.
        if (oldView != null) {
            oldView.cancelAnimation();
        }
        this.splashView = newView;
        return newView;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.SPLASH;
    }
}
