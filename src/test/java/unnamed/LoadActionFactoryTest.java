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
 * A loader of bid type 1 that finishes loading is kept in the loader pool under its controller's request count,
 * where the controller's selection takes it from.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadActionFactoryTest {

    @Test
    public void secondaryLoadedAdIsStoredInItsPool() {
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(RuntimeEnvironment.getApplication());
        AdController2 controller = new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos"));
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "pos") {
            @Override public void loadAd() { }
            @Override public void showAd(Activity activity) { }
            @Override public AdSourceType getSourceType() { return AdSourceType.FEED; }
            @Override public boolean supportsPreload() { return true; }
        };
        loader.finishLoad();

        new LoadActionFactory.FetchSecondaryAction(controller, "test").onLoadFinished(new AdPositionConfig(), loader);

        assertSame(loader, AdLoaderPool.getLoaderFactory()
                .loadAdWithPreload(controller.getRequestCountText(), null, null, false));
    }
}
