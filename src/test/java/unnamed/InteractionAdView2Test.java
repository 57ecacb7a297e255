package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** An interstitial template renders a (local) Sigmob ad, reports a tap on its button and hides its countdown at the end. */
@RunWith(RobolectricTestRunner.class)
public class InteractionAdView2Test {

    @Test
    public void rendersAdReportsClickAndEndsCountdown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayOptions.init(activity);
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);

        final List<WindNativeAdData> loaded = new ArrayList<>();
        WindNativeUnifiedAd unifiedAd = new WindNativeUnifiedAd(new WindNativeAdRequest(activity, "inter-1", null));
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
        final List<String> events = new ArrayList<>();
        SigmobNativeAd ad = new SigmobNativeAd(loaded.get(0), new AdListener4() {
            @Override public void onAdLoaded() { }
            @Override public void onAdFailed(String msg) { }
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

        InteractionAdView2 adView = new InteractionAdView2(activity, page);
        page.addView(adView.getAdRootView());
        adView.setNativeDate(ad);
        ShadowLooper.idleMainLooper();

        assertEquals("Ad inter-1", adView.getTitleView().getText().toString());
        assertTrue(events.contains("shown"));
        adView.getClickView().performClick();
        assertTrue(events.contains("clicked"));

        adView.setProgress(3);
        assertEquals(View.VISIBLE, adView.getTextView().getVisibility());
        adView.setProgress(-1);
        assertEquals(View.GONE, adView.getTextView().getVisibility());
    }
}
