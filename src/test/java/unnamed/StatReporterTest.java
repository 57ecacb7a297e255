package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cached statistics events go to the uploader as one batch with each event's name and properties, and a batch
 * read back gives the same rows; no batch is sent for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StatReporterTest {

    @Test
    public void cachedStatsAreSentAsOneBatchThatReadsBack() throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        StatReporter reporter = new StatReporter(sent::add);

        reporter.reportStats(new ArrayList<>());
        assertEquals(0, sent.size());

        Stat open = StatUtils.createStat("app_open", new JSONObject().put("from", "launcher"));
        Stat click = StatUtils.createStat("ad_click", new JSONObject().put("position", 3));
        reporter.reportStats(Arrays.asList(open, click));

        assertEquals(1, sent.size());
        List<Stat> back = StatUtils.parseStats(sent.get(0));
        assertEquals(2, back.size());
        assertEquals("app_open", back.get(0).eventName);
        assertEquals(open.sessionId, back.get(0).sessionId);
        assertEquals("launcher", new JSONObject(back.get(0).content).getString("from"));
        assertEquals(3, new JSONObject(back.get(1).content).getInt("position"));
        assertNull(StatSerializer.serialize(new ArrayList<>(), 0L));
    }
}
