package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainThreadPosterTest {

    @Test
    public void runOnUiThreadRunsAtOnceOnMainWhilePostWaitsForTheLoop() {
        List<String> order = new ArrayList<>();
        MainThreadPoster.post(() -> order.add("posted"));
        MainThreadPoster.runOnUiThread(() -> order.add("direct"));
        assertEquals(List.of("direct"), order);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("direct", "posted"), order);
    }

    @Test
    public void removedTaskDoesNotRun() {
        List<String> ran = new ArrayList<>();
        Runnable task = () -> ran.add("task");
        MainThreadPoster.postDelayed(task, 1000);
        MainThreadPoster.remove(task);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0, ran.size());
    }
}
