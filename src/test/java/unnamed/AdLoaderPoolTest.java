package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The ad cache of a position hands out its loaded ad of the highest eCPM, which shows; an ad left in the cache
 * longer than its cache minutes (30) is expired and is not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderPoolTest {

    @Test
    public void highestEcpmIsHandedOutAndExpiredAdIsNotShown() {
        AdCacheManager pool = new AdCacheManager("test");
        AdLoader low = loadedAd(10);
        AdLoader high = loadedAd(30);
        pool.cacheLoader("pos", low);
        pool.cacheLoader("pos", high);

        assertSame(high, pool.findLoader("pos"));
        Activity page = Robolectric.buildActivity(Activity.class).get();
        high.show(page, 0);
        assertTrue(high.isConsumed());

        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        low.show(page, 0);
        assertFalse(low.isConsumed());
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
