package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain waiting for the ad strategy document (AdApiClient2) is released once, with "ready", when the document
 * arrives in PositionCacheStore.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyWaitTest {

    @Test
    public void waitingLoadIsReleasedWhenStrategyArrives() { // job 50
        List<Boolean> results = new ArrayList<>();
        PositionCacheStore.setRuntimeState(null);
        AdApiClient2.getInstance().addPending(results::add);

        PositionCacheStore.setRuntimeState(new Document());
        PositionCacheStore.setRuntimeState(new Document());

        assertEquals(1, results.size());
        assertTrue(results.get(0));
    }
}
