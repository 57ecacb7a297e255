package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashClickEyeHelperTest {

    @Test
    public void splashReadyForClickEyeIsMovedToTheNextPageAndHandedToTheSdksSmallView() {
        Activity splashPage = Robolectric.buildActivity(Activity.class).setup().get();
        final CSJSplashAd[] loaded = new CSJSplashAd[1];
        AdSlot slot = new AdSlot.Builder().setCodeId("887").build();
        TTAdSdk.getAdManager().createAdNative(splashPage).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                loaded[0] = ad;
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            }
        }, 3000);
        ShadowLooper.idleMainLooper();
        CSJSplashAd ad = loaded[0];
        assertNotNull(ad);
        ad.showSplashView((ViewGroup) splashPage.findViewById(android.R.id.content));
        ClickEyeManager manager = ClickEyeManager.getInstance();
        manager.show(ad, ad.getSplashView(), splashPage.getWindow().getDecorView());
        manager.setReadyToShow(true);

        Activity nextPage = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = nextPage.findViewById(android.R.id.content);
        new SplashClickEyeHelper(nextPage).showClickEye();
        ShadowLooper.idleMainLooper();

        // the splash view, in its holder, and the SDK's click-eye view are on the next page; the manager let go
        assertEquals(2, content.getChildCount());
        assertFalse(manager.isAvailable());

        // nothing left to shrink: a second call adds nothing
        new SplashClickEyeHelper(nextPage).showClickEye();
        assertEquals(2, content.getChildCount());
    }
}
