package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PreLoadBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A position's ad worker goes through the load merger (AdLoadManager) to its controller (AdController2); while
 * the ad SDK is not started (its start stops on a hidden string, see SdkCore.initAndStart) the load fails and the
 * worker's listener hears it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerLoadTest {

    @Test
    public void loadBeforeTheSdkStartedFailsToTheListener() throws Exception { // job 45
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        AdManager worker = new AdManager(app, new AdEvent("1001"), new AdState(), recorder(events));

        worker.start();
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("failed", events.get(0));
    }

    private static AdListener2 recorder(List<String> events) {
        return new NoOpAdListener2() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String msg) { events.add("failed"); }
        };
    }

    abstract static class NoOpAdListener2 extends NoOpAdListener implements AdListener2 {
        @Override public void dispatchEvent(StatusInfo statusInfo) { }
        @Override public void dispatchVideoEvent(StatusInfo statusInfo) { }
    }

    @Test
    public void preloadConfigBeforeTheSdkStartedLetsALaterPreloadRun() {
        AdPreloader preloader = AdPreloader.getInstance();
        AdPreloader.getPreloadingFlag(preloader).set(true); // as requestPreload marks it before the config comes
        AdPreloader.handlePreload(preloader, new PreLoadBean(), true);
        assertFalse(preloader.isPreloading());
    }
}
