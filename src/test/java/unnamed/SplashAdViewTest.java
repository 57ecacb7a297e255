package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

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
    public void closesItselfWhenTheCountdownEnds() { // job 46
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = LocalSigmobAd.page(activity);
        final List<String> events = new ArrayList<>();
        SigmobNativeAd ad = LocalSigmobAd.load(activity, "splash-1", events);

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
