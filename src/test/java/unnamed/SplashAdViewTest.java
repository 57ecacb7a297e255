package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The splash template shows its close countdown and closes the ad by itself when the countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdViewTest {

    @Test
    public void closesItselfWhenTheCountdownEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayOptions.init(activity);
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);

        final List<WindNativeAdData> loaded = new ArrayList<>();
        WindNativeUnifiedAd unifiedAd = new WindNativeUnifiedAd(new WindNativeAdRequest(activity, "splash-1", null));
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

        SplashAdView splash = new SplashAdView(activity, page);
        page.addView(splash.getAdRootView());
        splash.setNativeDate(ad);
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE,
                splash.getAdRootView().findViewById(R.id.sceneadsdk_splash_ad_layout_other).getVisibility());
        assertTrue(events.contains("shown"));
        // the 3 s countdown of the close ring runs out
        ShadowLooper.idleMainLooper(Duration.ofSeconds(4).toMillis(), TimeUnit.MILLISECONDS);
        assertTrue(events.contains("closed"));
        assertFalse(events.contains("clicked"));
        assertNull(splash.getAdRootView().getParent());
    }
}
