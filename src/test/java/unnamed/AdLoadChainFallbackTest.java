package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When the loader pool holds an ad of another controller priced above the chain's loaded ad, the chain shows the
 * pooled one and puts its own ad back into the cache: that ad is unlinked, not destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadChainFallbackTest {

    @Test
    public void loaderReplacedByHigherPooledAdIsCachedNotDestroyed() {
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(RuntimeEnvironment.getApplication());
        AdController2 controller = new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos"));
        controller.positionId = controller.getEffectiveAdUnitId(); // as a load of the position sets it
        controller.restartLoad();
        AdFlowLoader chain = new AdFlowLoader(spec(controller));

        AdLoader pooled = loadedAd(30);
        pooled.bindController(new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos")), "other");
        AdLoaderPool.getLoaderFactory().storeLoader(controller.getRequestCountText(), pooled);

        AdLoader own = loadedAd(10);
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

    private static AdLoader loadedAd(double ecpm) {
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "pos") {
            @Override public void loadAd() { }
            @Override public void showAd(Activity activity) { }
            @Override public AdSourceType getSourceType() { return AdSourceType.FEED; }
            @Override public boolean supportsPreload() { return true; }
        };
        loader.setEcpm(ecpm);
        loader.finishLoad();
        return loader;
    }
}
