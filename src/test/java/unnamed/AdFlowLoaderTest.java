package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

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

    @Test
    public void bidResultReachesThePresenterChainItIsHanded() {
        LoaderChainAd presenter = new LoaderChainAd(spec(controller), new PositionConfigBean());
        chain.applyBidPrices(new HashMap<>(), presenter);
        assertNotNull(presenter.adResult);
    }

    @Test
    public void winPriceKeepsItsCents() {
        AbstractAdLoader loser = new AbstractAdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "pos") {
            @Override public void handleWin() { }
            @Override public void handleLoss() { }
            @Override public void reportLoss() { }
            @Override public void loadAd() { }
            @Override public void showAd(Activity activity) { }
            @Override public AdSourceType getSourceType() { return AdSourceType.FEED; }
        };
        assertEquals(1334, loser.calculateBidCents(12.34)); // 12.34 + the default secondary ratio 1, in cents
    }

    @Test
    public void loaderWithoutAdSourceIsLeftUntagged() {
        AdLoader loader = TestAdLoaders.feedAd(10);
        new AdChainTracker("pos").bindLoader(loader);
        assertNull(loader.boundLoaderTag);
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
