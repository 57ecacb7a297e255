package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chain a bid/cascade controller is handed as its parent (the root chain of the position, set by
 * {@link AdPositionLoader#loadAds}) is the one that goes on loading when the controller's pacing resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class PassiveViewLifecycleTest {

    @Test
    public void resumeRestartsTheParentChain() {
        PageSpec spec = TestAdLoaders.positionSpec();
        int[] restarts = {0};
        AdFlowLoader parent = new AdFlowLoader(spec) {
            @Override public void resetState() { restarts[0]++; }
        };
        CascadeAdController child = new CascadeAdController(spec);
        child.setListener(parent);

        new PassiveViewLifecycle(child).onResume();
        assertEquals(1, restarts[0]);
    }
}
