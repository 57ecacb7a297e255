package unnamed;

import static org.junit.Assert.assertTrue;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A Kuaishou interstitial position loads through the app's own Kuaishou loader factory. */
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
}
