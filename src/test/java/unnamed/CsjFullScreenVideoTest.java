package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A Pangle full-screen video position played to its end reports its start, its end and its close once each, under
 * the names its sibling full-screen loaders use.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjFullScreenVideoTest {

    @Test
    public void playedVideoReportsStartAndEndOnce() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(25);
        int[] started = {0};
        int[] ended = {0};
        int[] closed = {0};
        int[] loaded = {0};
        AdLoader loader = AdLoaderFactory.createLoader(RuntimeEnvironment.getApplication(), new AdSdkInitializer(), item,
                new NoOpAdListener() {
                    @Override public void onAdRewarded() { started[0]++; }
                    @Override public void onAdShown() { ended[0]++; }
                    @Override public void onAdClosed() { closed[0]++; }
                    @Override public void onAdLoaded() { loaded[0]++; }
                }, new AdState(), "1001");
        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(1, loaded[0]);

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        loader.showAd(page);
        ShadowLooper.idleMainLooper();

        assertEquals(1, started[0]);
        assertEquals(1, ended[0]);
        assertEquals(1, closed[0]);
    }
}
