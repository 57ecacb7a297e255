package unnamed;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * While the head of a waterfall chain is still loading, the later loaders that finish are compared and the one of
 * the highest eCPM is kept as the chain's best; when the head then fails, that best becomes the chain's primary.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainLoaderBestTest {

    @Test
    public void higherEcpmLoaderEndsAsBest() {
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(RuntimeEnvironment.getApplication());
        AdController2 controller = new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos"));
        controller.positionId = controller.getEffectiveAdUnitId(); // as a load of the position sets it
        AdFlowLoader chain = new AdFlowLoader(spec(controller));

        AdLoader head = ad(50);
        AdLoader low = ad(10);
        AdLoader high = ad(30);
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

    private static AdLoader ad(double ecpm) {
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "pos") {
            @Override public void loadAd() { }
            @Override public void showAd(Activity activity) { }
            @Override public AdSourceType getSourceType() { return AdSourceType.FEED; }
            @Override public boolean supportsPreload() { return true; }
        };
        loader.setEcpm(ecpm);
        return loader;
    }
}
