package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A position's config saved from the network is kept on disk and comes back as the cached (fallback / pre-strategy)
 * config; one only cached for this run is not. Show counts survive a reload.
 */
@RunWith(RobolectricTestRunner.class)
public class PositionCacheStoreTest {

    @Test
    public void savedConfigIsServedFromDiskAndCountsPersist() {
        PositionConfigBean saved = new PositionConfigBean();
        saved.setStgId("stg-7");
        PositionCacheStore.savePositionConfig("pos-1", saved);
        PositionCacheStore.cachePositionConfig("pos-2", new PositionConfigBean());

        PositionConfigBean cached = PositionCacheStore.getCachedPositionConfig("pos-1");
        assertEquals("stg-7", cached.getStgId());
        assertTrue(cached.isConfigFromCache());
        assertEquals("stg-7", PositionCacheStore.getStrategyId("pos-1"));
        assertNull(PositionCacheStore.getCachedPositionConfig("pos-2"));

        assertFalse(PositionCacheStore.isSkipped("pos-1"));
        PositionCacheStore.markSkipped("pos-1");
        assertTrue(PositionCacheStore.isSkipped("pos-1"));

        PositionCacheStore.TypeCounts counts = PositionCacheStore.getTypeShowCounts();
        counts.todayTypeCounts.put(3, 2);
        PositionCacheStore.saveTypeShowCounts(counts);
        assertEquals(Integer.valueOf(2), PositionCacheStore.getTypeShowCounts().todayTypeCounts.get(3));
    }

    @Test
    public void loadOfAnAdWithoutSourceIsCounted() {
        AdLoader loader = TestAdLoaders.feedAd(10);
        AdCountTracker tracker = AdCountTracker.getInstance();
        int all = tracker.getFullCount(loader.getAdType());
        int others = tracker.getHourCount(loader.getAdType());
        tracker.recordLoad(loader);
        assertEquals(all + 1, tracker.getFullCount(loader.getAdType()));
        assertEquals(others + 1, tracker.getHourCount(loader.getAdType()));
    }
}
