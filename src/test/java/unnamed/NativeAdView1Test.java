package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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

/** Feed template 1 renders a (local) Sigmob native ad and reports its show, click and close. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdView1Test {

    private final List<String> events = new ArrayList<>();

    @Test
    public void rendersAdAndReportsShowClickAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayOptions.init(activity);
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);

        final List<WindNativeAdData> loaded = new ArrayList<>();
        WindNativeUnifiedAd unifiedAd = new WindNativeUnifiedAd(new WindNativeAdRequest(activity, "feed-1", null));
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
        SigmobNativeAd ad = new SigmobNativeAd(loaded.get(0), new RecordingListener());
        ad.initMediaView(activity);

        NativeAdView1 adView = new NativeAdView1(activity, page);
        page.addView(adView.getAdRootView());
        adView.setNativeDate(ad);
        ShadowLooper.idleMainLooper();

        assertEquals("Ad feed-1", adView.getTitleView().getText().toString());
        // the ad's media view sits in the template's banner container
        assertSame(adView.getBannerContainer(), ad.getAdView().getParent());
        assertSame(adView, ad.renderer);
        assertTrue(events.contains("shown"));
        // the network's ad tag is shown in the template's tag view
        assertEquals(View.VISIBLE, adView.getAdTagView().getVisibility());

        TextView button = adView.getCallToActionView();
        button.performClick();
        assertTrue(events.contains("clicked"));

        adView.getCloseButton().performClick();
        assertTrue(events.contains("closed"));
        assertNull(adView.getAdRootView().getParent());
    }

    private class RecordingListener implements AdListener4 {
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
    }
}
