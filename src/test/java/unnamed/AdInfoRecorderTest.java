package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Shown ads are recorded (newest first) in the ad-record store as JSON and read back with every value.
 */
@RunWith(RobolectricTestRunner.class)
public class AdInfoRecorderTest {

    @Test
    public void recordsAreKeptNewestFirstWithTheirValues() throws Exception {
        MmkvProvider.getInstance().clearAll();
        AdInfo6 first = info("pos-1", "unit-1", "csj", AInfoAdSourceType.REWARD_VIDEO, 12.5);
        AdInfo6 second = info("pos-2", "unit-2", "gdt", AInfoAdSourceType.FEED, 3.0);

        AdInfoRecorder.getInstance().addRecord(first);
        AdInfoRecorder.getInstance().addRecord(second);
        // the recorder writes on its single background thread: wait until it has run both
        CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor2.getInstance().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        // the store's id and key are hidden strings, read as the recorder names them
        String hidden = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String json = MmkvProvider.getInstance().getMmkv(hidden).decodeString(hidden, "");
        List<AdInfo6> records = JSON.parseArray(json, AdInfo6.class);

        assertEquals(2, records.size());
        AdInfo6 newest = records.get(0);
        assertEquals("pos-2", newest.getPositionId());
        assertEquals("unit-2", newest.getAdSlotId());
        assertEquals("gdt", newest.getAdSourceName());
        assertEquals(AInfoAdSourceType.FEED, newest.getSourceType());
        assertEquals(3.0, newest.getPrice(), 0.0);
        assertEquals("pos-1", records.get(1).getPlacementId());
        assertEquals(12.5, records.get(1).getPrice(), 0.0);
    }

    private static AdInfo6 info(String placement, String unit, String source, AInfoAdSourceType type, double ecpm) {
        AdInfo6 info = new AdInfo6();
        info.setPlacementId(placement);
        info.setAdUnitId(unit);
        info.setSourceName(source);
        info.setAdType(type);
        info.setEcpm(ecpm);
        return info;
    }
}
