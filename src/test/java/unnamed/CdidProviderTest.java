package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CdidProviderTest {

    @Test
    public void generatedIdIsKeptAndReusedFromThePreferences() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("cdid_test", Context.MODE_PRIVATE);

        String first = (String) CdidProvider.cdidLoader.create(prefs);
        assertFalse(first.isEmpty());
        assertEquals(first, prefs.getString("cdid", ""));

        assertEquals(first, CdidProvider.cdidLoader.create(prefs));
    }
}
