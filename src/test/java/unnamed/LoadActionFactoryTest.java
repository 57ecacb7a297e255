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
 * A loader that finishes loading is kept in its pool, where the controller's selection takes it from: one the
 * controller puts in the default pool under its position, one of bid type 1 in the loader pool under the request
 * count.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadActionFactoryTest {

    @Test
    public void loadedAdIsStoredInItsPool() {
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(RuntimeEnvironment.getApplication());
        AdController2 controller = new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos"));
        AdLoaderPool.getDefaultFactory().removeLoader("pos"); // the pools are shared by the whole process
        AdLoaderPool.getLoaderFactory().clearLoaders(controller.getRequestCountText());

        AdLoader primary = loadedAd();
        AdLoaderPool.getDefaultFactory().putLoader("pos", primary);
        assertSame(primary, AdLoaderPool.getDefaultFactory().findLoader("pos"));

        AdLoader secondary = loadedAd();
        new LoadActionFactory.FetchSecondaryAction(controller, "test").onLoadFinished(new AdPositionConfig(), secondary);
        assertSame(secondary, AdLoaderPool.getLoaderFactory()
                .loadAdWithPreload(controller.getRequestCountText(), null, null, false));
    }

    private static AdLoader loadedAd() {
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "pos") {
            @Override public void loadAd() { }
            @Override public void showAd(Activity activity) { }
            @Override public AdSourceType getSourceType() { return AdSourceType.FEED; }
            @Override public boolean supportsPreload() { return true; }
        };
        loader.finishLoad();
        return loader;
    }
}
