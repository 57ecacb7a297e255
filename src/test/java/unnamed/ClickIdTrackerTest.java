package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.ads.convert.IClickIdReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A click id that arrives by the sticky broadcast is kept and read back; other sources leave it unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickIdTrackerTest {

    @Test
    public void clickIdFromTheBroadcastIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        ClickIdTracker tracker = ClickIdTracker.getInstance();
        tracker.initWithConfig(context, null);

        tracker.new ClickIdReceiver().onReceive(IClickIdReceiver.ClickIdFrom.StickyBroadcast, "{\"click_id\":\"cid-42\"}");
        assertEquals("cid-42", ClickIdTracker.readStoredValue(context));

        tracker.new ClickIdReceiver().onReceive(IClickIdReceiver.ClickIdFrom.ContentProvider, "{\"click_id\":\"other\"}");
        assertEquals("cid-42", ClickIdTracker.readStoredValue(context));
    }
}
