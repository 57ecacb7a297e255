package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An engine event handed to the instances a filter picks reaches each of them as its own copy; a second
 * instance for an app id is not an original one, and only the default instance's stores go without a suffix.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEntryFiltersTest {

    @Test
    public void eventReachesEachOriginalInstanceAsItsOwnCopy() {
        AdResponse.ENTRIES.clear();
        AdResponse first = new AdResponse("1001");
        AdResponse second = new AdResponse("2002");
        AdResponse duplicate = new AdResponse("1001");

        AdEntryFilters.broadcastToMatching(new ProfileEvent("set_profile", "{\"a\":1}"), AdEntryFilters.ALL);

        assertEquals(1, first.queue.entries.size());
        assertEquals(1, second.queue.entries.size());
        assertEquals(0, duplicate.queue.entries.size());
        assertNotSame(first.queue.entries.get(0), second.queue.entries.get(0));
        assertEquals("2002", second.queue.entries.get(0).appId);
        assertSame(first, AdEntryFilters.findByKey("1001"));
        assertEquals("applog_stats", AdEntryFilters.suffixForApp(first, "applog_stats"));
        assertEquals("applog_stats_2002", AdEntryFilters.suffixForApp(second, "applog_stats"));
    }

    @Test
    public void trackedEventWaitsInItsInstanceWithItsParams() throws Exception {
        AdResponse.ENTRIES.clear();
        AdResponse app = new AdResponse("1001");

        new EventBuilder(app).setTrack("click").putParam("x", 2).setCategory("ui").send();

        org.json.JSONObject sent = app.queue.entries.get(0).toJson();
        assertEquals("click", sent.getString("event"));
        assertEquals(2, sent.getJSONObject("params").getInt("x"));
        assertEquals("ui", sent.getString("category"));
    }
}
