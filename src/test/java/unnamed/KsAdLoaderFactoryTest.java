package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Kuaishou positions load (and a reward video shows) through the app's own Kuaishou loader factory. */
@RunWith(RobolectricTestRunner.class)
public class KsAdLoaderFactoryTest {

    @Test
    public void interstitialLoadsThroughKsFactory() { // job 48
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90001").build());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(3);
        final boolean[] loaded = {false};
        AdLoader loader = new AdLoaderFactoryImpl().createAdLoader(RuntimeEnvironment.getApplication(), new KsSdkAdapter(), item,
                new NoOpAdListener() {
                    @Override
                    public void onAdLoaded() {
                        loaded[0] = true;
                    }
                }, new AdState(), "1001");

        loader.load();
        ShadowLooper.idleMainLooper();

        assertTrue(loader instanceof KsInterstitialAdWrapper);
        assertTrue(loaded[0]);
    }

    @Test
    public void rewardVideoClosedAfterPlayingReportsItPlayed() { // job 48
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90001").build());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(6);
        final List<String> events = new ArrayList<>();
        AdLoader loader = new AdLoaderFactoryImpl().createAdLoader(RuntimeEnvironment.getApplication(), new KsSdkAdapter(), item,
                new AdManagerLoadTest.NoOpAdListener2() {
                    @Override
                    public void onAdVideoPlayed() {
                        events.add("played");
                    }

                    @Override
                    public void onAdTimeout() {
                        events.add("timeout");
                    }

                    @Override
                    public void onAdClosed() {
                        events.add("closed");
                    }
                }, new AdState(), "1001");

        loader.load();
        ShadowLooper.idleMainLooper();
        loader.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLooper.idleMainLooper();

        assertTrue(loader instanceof RewardVideoAdAdapter);
        assertEquals(Arrays.asList("played", "closed"), events);
    }
}
