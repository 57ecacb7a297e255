package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountdownTextUpdaterTest {

    @Test
    public void countdownViewStaysWhileTimeIsLeftAndHidesOnceItRunsOut() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        CountdownTextUpdater updater = new CountdownTextUpdater(view);

        updater.onStatusChanged(3);
        updater.onStatusChanged(0);
        assertEquals(View.VISIBLE, view.getVisibility());

        updater.onStatusChanged(-1);
        assertEquals(View.GONE, view.getVisibility());
    }
}
