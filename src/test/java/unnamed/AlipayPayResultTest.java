package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An Alipay payment through the registered pay module reaches the order's callbacks as not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayPayResultTest {

    @Test
    public void alipayPaymentReachesTheOrderAsNotPaid() throws Exception { // job 52
        Application app = RuntimeEnvironment.getApplication();
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityPayModule payModule = ModuleRegistry.getModule(ActivityPayModule.class);
        assertNotNull(payModule);

        AtomicReference<ErrorInfo> failed = new AtomicReference<>();
        AtomicBoolean paid = new AtomicBoolean();
        PayOrderResponseListener order = new PayOrderResponseListener(new InnerBuyServiceImpl(app),
                failed::set, 2, result -> paid.set(true), activity);
        payModule.pay(activity, "order-info", "order-1", new PayResultCallbackType2(order, "order-1"));

        long end = System.currentTimeMillis() + 5000;
        while (failed.get() == null && !paid.get() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse(paid.get());
        assertTrue(failed.get() != null);
        assertNotEquals(200, failed.get().getErrorCode2());
    }

    @Test
    public void authResultWithoutItsResultFieldParsesToNoAccount() {
        AdExtraParams result = new AdExtraParams(Map.of("resultStatus", "6001"), true);
        assertNull(result.getDownloadUrl());
    }
}
