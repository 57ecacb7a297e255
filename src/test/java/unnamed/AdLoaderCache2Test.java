package unnamed;

import static org.junit.Assert.assertSame;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Two requests for the same virtual position: the first loads, the second waits and is handed the first's loader
 * once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderCache2Test {

    @Test
    public void waitingRequestIsHandedTheFirstRequestsLoader() {
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(RuntimeEnvironment.getApplication());
        AdController2 first = new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos"));
        AdController2 waiting = new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos"));
        AdController2.setVAdPosId(first, "vpos");
        AdController2.setVAdPosId(waiting, "vpos");
        AdLoaderCache2.getInstance().addRequest(AdController2.getVAdPosId(first), first);
        AdLoaderCache2.getInstance().addRequest(AdController2.getVAdPosId(waiting), waiting);

        AdLoader loader = TestAdLoaders.loadedFeedAd(0);
        AdController2.attachLoader(first, new PositionConfigBean(), loader, "test");
        assertSame(loader, first.getAdLoader());
        first.getStrategy().onAdLoaded();

        assertSame(loader, AdController2.getCachedLoader(waiting));
    }
}
