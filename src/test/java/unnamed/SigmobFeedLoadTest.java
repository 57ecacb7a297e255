package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Sigmob feed positions load through the app's Sigmob loader table. */
@RunWith(RobolectricTestRunner.class)
public class SigmobFeedLoadTest {

    @Test
    public void feedLoadErrorIsReportedAsAFailedLoad() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(3);
        final List<String> events = new ArrayList<>();
        // no placement id: the SDK answers the request with an error
        AdLoader loader = AdLoaderBuilder3.createAdLoader(RuntimeEnvironment.getApplication(), new SigmobPlatformInfo(), item,
                new NoOpAdListener() {
                    @Override
                    public void onAdFailed(String message) {
                        events.add("failed");
                    }
                }, new AdState(), "");

        loader.load();
        ShadowLooper.idleMainLooper();

        assertTrue(loader instanceof FeedAdWrapper);
        assertTrue(loader.isLoadFailed());
        assertEquals(List.of("failed"), events);
    }
}
