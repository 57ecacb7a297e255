package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The time-used report that UsageTimer2/UsageTimeReporter send through the app's stat service goes out on the
 * app's request path (JsonRequestClient); here that path stops (hidden strings, no host), and the failure
 * reaches the caller's error callback, not its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStatServiceTest {

    @Test
    public void usageTimeReportGoesOutOnTheRequestPath() { // job 54
        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(RuntimeEnvironment.getApplication()));
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();

        ComponentManager.Companion.getInstance().getStatService().reportUsageTime(
                false, 60, Collections.emptyMap(), answer::set, failure::set);
        ShadowLooper.idleMainLooper();

        assertNull(answer.get());
        VolleyError error = failure.get();
        assertNotNull("the report's failure reaches the error callback", error);
        // it failed on the request path: building the body (hidden defaults/file modes) or sending it (no host)
        StackTraceElement[] frames = (error.getCause() != null ? error.getCause() : error).getStackTrace();
        assertTrue(error.toString(), String.valueOf(error.getMessage()).contains(AppStatService.USAGE_TIME_PATH)
                || Arrays.stream(frames).anyMatch(f -> f.getClassName().equals(JsonRequestClient.class.getName())));
    }
}
