package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The task / counter / clock / ad-task state YYWService hands the host (job 11), kept in MMKV.
 */
@RunWith(RobolectricTestRunner.class)
public class YywStateStoresTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        MmkvProvider.getInstance().clearAll();
    }

    @Test
    public void finishedTaskResetsOnlyOnALaterDay() {
        TaskStateManager tasks = TaskStateManager.getInstance();
        tasks.setState(TaskStateManager.STATE_RUNNING);
        assertTrue(tasks.isRunning());
        assertFalse(tasks.canReset());

        tasks.setState(TaskStateManager.STATE_FINISHED);
        assertTrue(tasks.isFinished());
        assertEquals("2", tasks.getStateText());
        assertFalse(tasks.canReset());

        // finished yesterday
        MmkvProvider.getInstance().getMmkv("task_state").putLong("update_time", System.currentTimeMillis() - DAY);
        assertTrue(tasks.canReset());
        tasks.reset();
        assertFalse(tasks.isFinished());
        assertFalse(tasks.isRunning());
    }

    @Test
    public void countersAreKeptPerIndexUntilReset() {
        CounterStore.increase(3);
        CounterStore.increase(3);
        CounterStore.increase(1);
        assertEquals("2", CounterStore.getLabel(3));
        assertEquals("1", CounterStore.getLabel(1));
        assertEquals("0", CounterStore.getLabel(2));

        CounterStore.reset();
        assertEquals("0", CounterStore.getLabel(3));
    }

    @Test
    public void clockIsActiveOnTheDayItWasReset() {
        ClockUtil clock = ClockUtil.getInstance();
        assertFalse(clock.isActive());
        clock.reset();
        assertTrue(clock.isActive());

        MmkvProvider.getInstance().getMmkv("clock_util").putLong("start_time", System.currentTimeMillis() - DAY);
        assertFalse(clock.isActive());
    }

    @Test
    public void disabledAdTaskStopsAndDoesNotRestart() {
        AppStateManager.ensureTask();
        assertTrue(AppStateManager.isRunning());
        assertFalse(AppStateManager.getInstance().isAdDisabled());

        AppStateManager.setTaskEnabled(false);
        assertFalse(AppStateManager.isRunning());
        assertTrue(AppStateManager.getInstance().isAdDisabled());
        AppStateManager.ensureTask();
        assertFalse(AppStateManager.isRunning());
    }
}
