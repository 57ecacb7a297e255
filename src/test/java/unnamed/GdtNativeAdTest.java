package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A GDT self-rendered native position loads its ad and shows it in the position's container. */
@RunWith(RobolectricTestRunner.class)
public class GdtNativeAdTest {

    @Test
    public void loadedNativeAdShowsInItsContainer() {
        DisplayOptions.init(RuntimeEnvironment.getApplication()); // as the SDK's start does
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(page);
        AdState state = new AdState();
        state.setContainer(container);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(3);
        item.setAdStyle(1);
        AdLoader loader = AdLoaderBuilder.createAdLoader(RuntimeEnvironment.getApplication(), new AdSdkInitializer2(),
                item, new NoOpAdListener(), state, "1001");

        loader.load();
        ShadowLooper.idleMainLooper();
        assertTrue(loader.isLoadSuccess());

        loader.showAd(page);
        assertEquals(1, container.getChildCount());
    }
}
