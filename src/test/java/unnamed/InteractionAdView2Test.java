package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;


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
        FrameLayout page = LocalSigmobAd.page(activity);
        final List<String> events = new ArrayList<>();
        SigmobNativeAd ad = LocalSigmobAd.load(activity, "inter-1", events);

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
