package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        AdLoader low = TestAdLoaders.loadedFeedAd(10);
        AdLoader high = TestAdLoaders.loadedFeedAd(30);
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

    @Test
    public void cachedAdIsOfferedOnlyWithinTheMaxAge() {
        AdRequestManager.AgeFilter filter = new AdRequestManager.AgeFilter(null);
        AdLoaderItem item = AdLoaderItem.wrap(TestAdLoaders.loadedFeedAd(10));
        assertTrue(filter.test(item));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(AdRequestManager.DEFAULT_LIMIT + 1)); // still within its cache minutes
        assertFalse(filter.test(item));
    }
}
