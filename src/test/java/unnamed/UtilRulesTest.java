package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** Rules of the shared helpers: day spans, settings fallback, external files, eCPM order, frame values. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void daysBetweenCountsADayShortenedByDaylightSaving() throws InterruptedException {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            int[] days = new int[1];
            // a thread of its own, so the date format it caches is made in this zone
            Thread thread = new Thread(() -> days[0] = DateUtils2.daysBetween("2026-03-07", "2026-03-09"));
            thread.start();
            thread.join();
            assertEquals(2, days[0]);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void settingsFallbackStartsFromTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        ContextWrapper noSuchScreen = new ContextWrapper(app) {
            private boolean first = true;

            @Override
            public void startActivity(Intent intent) {
                if (first) {
                    first = false;
                    throw new ActivityNotFoundException();
                }
                super.startActivity(intent);
            }
        };
        DeviceSettingsOpener.openManufacturerSettings(noSuchScreen);
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void externalWriteReportsItsSuccess() {
        assertTrue(FileUtils2.writeExternalFile(RuntimeEnvironment.getApplication(), "note.txt", "abc"));
    }

    @Test
    public void ecpmRecordsSortByTypeThenNewestFirst() {
        EcpmConfig.SeriesEcpm a = series(2, 1L);
        EcpmConfig.SeriesEcpm b = series(1, 2L);
        EcpmConfig.SeriesEcpm c = series(2, 3L);
        List<EcpmConfig.SeriesEcpm> list = new ArrayList<>(Arrays.asList(a, b, c));
        list.sort(null);
        assertEquals(Arrays.asList(b, c, a), list);
    }

    @Test
    public void animatorWithoutDurationStaysAtItsStart() {
        assertEquals(0, new FrameAnimator().advanceAndGetInt(16));
    }

    private static EcpmConfig.SeriesEcpm series(int adType, long execTime) {
        EcpmConfig.SeriesEcpm ecpm = new EcpmConfig.SeriesEcpm();
        ecpm.adType = adType;
        ecpm.execTime = execTime;
        return ecpm;
    }
}
