package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A WeChat payment on a phone without WeChat fails to the handler the payment was handed. */
@RunWith(RobolectricTestRunner.class)
public class WxPayHelperTest {

    @Test
    public void payWithoutWeChatReportsTheFailureToItsHandler() { // job 52
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Pair<Integer, String>> result = new AtomicReference<>();

        WxPayHelper.pay(activity, new DataBundle(), result::set);

        assertEquals(Integer.valueOf(3), result.get().first);
    }
}
