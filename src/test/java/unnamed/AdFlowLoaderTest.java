package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A waterfall chain keeps the loaded ad of the highest eCPM: while its head is still loading, of the later loaders
 * that finish the higher one is kept as best and becomes the primary when the head fails; when the loader pool holds
 * another controller's ad priced above the chain's own, the chain takes the pooled one and puts its own back into the
 * cache, unlinked, not destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowLoaderTest {

    private AdController2 controller;
    private AdFlowLoader chain;

    @Before
    public void setUp() {
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(RuntimeEnvironment.getApplication());
        controller = new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos"));
        controller.positionId = controller.getEffectiveAdUnitId(); // as a load of the position sets it
        chain = new AdFlowLoader(spec(controller));
    }

    @Test
    public void higherEcpmLoaderEndsAsBest() {
        AdLoader head = TestAdLoaders.feedAd(50);
        AdLoader low = TestAdLoaders.feedAd(10);
        AdLoader high = TestAdLoaders.feedAd(30);
        chain.appendLoader(head);
        chain.appendLoader(low);
        chain.appendLoader(high);

        low.finishLoad();
        chain.loadFromNetwork(low);
        high.finishLoad();
        chain.loadFromNetwork(high);
        assertSame(high, chain.bestLoader);

        head.failLoad("no fill");
        chain.loadFromNetwork(head);
        assertSame(high, chain.getCallback().primaryLoader);
    }

    @Test
    public void loaderReplacedByHigherPooledAdIsCachedNotDestroyed() {
        controller.restartLoad();
        AdLoaderPool.getLoaderFactory().clearLoaders(controller.getRequestCountText()); // shared by the whole process
        AdLoader pooled = TestAdLoaders.feedAd(30);
        pooled.finishLoad();
        pooled.bindController(new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos")), "other");
        AdLoaderPool.getLoaderFactory().storeLoader(controller.getRequestCountText(), pooled);

        AdLoader own = TestAdLoaders.feedAd(10);
        own.finishLoad();
        chain.insertFirst(own);

        assertTrue(chain.loadFallback(own));
        assertFalse(own.isDestroyed());
        assertTrue(own.isValid());
    }

    private static PageSpec spec(AdController2 controller) {
        PageSpec spec = new PageSpec();
        spec.setSession(controller);
        spec.setContext(RuntimeEnvironment.getApplication());
        spec.setTag("pos");
        spec.setName("request");
        spec.setUrl("slot");
        spec.setCounter(new PageSpec.Counter());
        spec.setPageCount(1);
        return spec;
    }
}
