package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The waterfall loads rank by rank: when every loader of the first rank has failed, the next rank is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadSchedulerTest {

    @Test
    public void nextRankLoadsWhenWholeRankFailed() {
        PageSpec spec = TestAdLoaders.positionSpec();
        spec.setUrl("slot");
        LoaderChainAd chain = new LoaderChainAd(spec, new PositionConfigBean());
        AdLoader first = ad(1);
        AdLoader second = ad(1);
        AdLoader next = ad(2);
        chain.appendLoader(first);
        chain.appendLoader(second);
        chain.appendLoader(next);
        chain.loadManager.setLoadSlots(Arrays.asList(holder(first), holder(second), holder(next)));
        chain.loadManager.retryLoad();
        assertFalse(next.isLoading());

        first.failLoad("no fill");
        chain.loadFromNetwork(first);
        second.failLoad("no fill");
        chain.loadFromNetwork(second);
        assertTrue(next.isLoading());
    }

    private static AdLoadHolder holder(AdLoader loader) {
        AdLoadHolder holder = new AdLoadHolder();
        holder.adLoader = loader;
        holder.rank = loader.rank;
        return holder;
    }

    private static AdLoader ad(int rank) {
        AdLoader loader = TestAdLoaders.feedAd(0);
        loader.rank = rank;
        return loader;
    }
}
