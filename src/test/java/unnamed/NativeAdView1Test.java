package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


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
    public void rendersAdAndReportsShowClickAndClose() { // job 47
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = LocalSigmobAd.page(activity);
        SigmobNativeAd ad = LocalSigmobAd.load(activity, "feed-1", events);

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
}
