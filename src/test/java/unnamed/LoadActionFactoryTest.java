package unnamed;

import static org.junit.Assert.assertSame;

import com.talratra.guang.adcore.ad.loader.AdLoader;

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

        AdLoader primary = TestAdLoaders.loadedFeedAd(0);
        AdLoaderPool.getDefaultFactory().putLoader("pos", primary);
        assertSame(primary, AdLoaderPool.getDefaultFactory().findLoader("pos"));

        AdLoader secondary = TestAdLoaders.loadedFeedAd(0);
        new LoadActionFactory.FetchSecondaryAction(controller, "test").onLoadFinished(new AdPositionConfig(), secondary);
        assertSame(secondary, AdLoaderPool.getLoaderFactory()
                .loadAdWithPreload(controller.getRequestCountText(), null, null, false));
    }
}
