package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickIdHeaderUpdaterTest {

    @Test
    public void fillsClickIdOnlyWhenTheHeaderHasNone() throws Exception {
        HeaderUpdater updater = new ClickIdHeaderUpdater("cid-new");

        JSONObject empty = new JSONObject();
        updater.updateHeader(empty);
        assertEquals("cid-new", empty.getString(ClickIdHeaderUpdater.CLICK_ID_KEY));

        JSONObject present = new JSONObject().put(ClickIdHeaderUpdater.CLICK_ID_KEY, "cid-old");
        updater.updateHeader(present);
        assertEquals("cid-old", present.getString(ClickIdHeaderUpdater.CLICK_ID_KEY));
    }
}
