package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Values kept through the project's MMKV stores (MmkvCache -> MmkvHelper -> MmkvProvider).
 */
@RunWith(RobolectricTestRunner.class)
public class MmkvStoreTest {

    @Test
    public void savedTextIsReadBack() {
        MmkvCache.savePrimaryText("ad-42");
        assertEquals("ad-42", MmkvCache.getPrimaryText());
    }

    @Test
    public void savedLongIsReadBackAndClearAllForgetsIt() {
        MmkvCache.saveLong(1_700_000_000_000L);
        assertEquals(1_700_000_000_000L, MmkvCache.getLong2());

        MmkvProvider.getInstance().clearAll();
        assertEquals(0L, MmkvCache.getLong2());
    }
}
