package unnamed;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device's OAID for the analytics reports, asked of the MSA SDK ({@link MiitHelper}) and waited for a
 * short time: a map with the id ("id") and how long it took ("elapsed_ms"), or null when the device gives none.
 */
public final class OaidHelper {

    private static final long WAIT_MS = 100L;

    private OaidHelper() {
    }

    public static Map<String, Object> getOaidInfo(Context context) {
        final long start = SystemClock.elapsedRealtime();
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<String> oaid = new AtomicReference<>();
        new MiitHelper(new MiitHelper.IdsCallback() {
            @Override
            public void onIdsReady(@NonNull String ids) {
                oaid.set(ids);
                latch.countDown();
            }

            @Override
            public void onIdsFailed(int error) {
                latch.countDown();
            }
        }).getDeviceIds(context);
        try {
            latch.await(WAIT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String id = oaid.get();
        if (id == null || id.isEmpty()) {
            return null;
        }
        Map<String, Object> info = new HashMap<>();
        info.put("id", id);
        info.put("elapsed_ms", SystemClock.elapsedRealtime() - start);
        return info;
    }
}
