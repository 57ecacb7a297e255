package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DateRecordHelper keeps its values in SharedPreferences through PreferenceStore3.
 */
@RunWith(RobolectricTestRunner.class)
public class DateRecordHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedTimestampIsReadBack() {
        long before = System.currentTimeMillis();
        DateRecordHelper.saveTimestamp(context);
        long saved = DateRecordHelper.getLastRecordTime(context);
        assertTrue(saved >= before && saved <= System.currentTimeMillis());
    }

    @Test
    public void intervalDefaultsToOneDayWhenNoneStored() {
        assertEquals(86400, DateRecordHelper.getIntervalSeconds(context));
    }
}
