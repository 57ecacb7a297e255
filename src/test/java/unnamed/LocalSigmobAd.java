package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** For the ad-template tests: a page to render on, and a (local) Sigmob native ad whose events are recorded. */
final class LocalSigmobAd {

    private LocalSigmobAd() {
    }

    /** an empty page set as the activity's content, with the image options the templates load with */
    static FrameLayout page(Activity activity) {
        DisplayOptions.init(activity);
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        return page;
    }

    /** loads one ad for {@code placementId}; its load, failure, show, click and close land in {@code events} */
    static SigmobNativeAd load(Activity activity, String placementId, final List<String> events) {
        final List<WindNativeAdData> loaded = new ArrayList<>();
        WindNativeUnifiedAd unifiedAd = new WindNativeUnifiedAd(new WindNativeAdRequest(activity, placementId, null));
        unifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> ads, String placementId) {
                loaded.addAll(ads);
            }

            @Override
            public void onAdError(WindAdError error, String placementId) {
            }
        });
        unifiedAd.loadAd(1);
        ShadowLooper.idleMainLooper();
        SigmobNativeAd ad = new SigmobNativeAd(loaded.get(0), new AdListener4() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String msg) { events.add("failed"); }
            @Override public void onAdShown() { events.add("shown"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdVideoPlayed() { }
            @Override public void onSkippedVideo() { }
            @Override public void onAdVideoEnded() { }
            @Override public void onAdRewarded() { }
            @Override public void onAdTimeout() { }
        });
        ad.initMediaView(activity);
        return ad;
    }
}
