package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The system-sensor step counters StepCounterService picks when the phone has a step sensor.
 */
@RunWith(RobolectricTestRunner.class)
public class OemStepCounterTest {

    private SensorManager sensorManager;
    private ShadowSensorManager shadowSensorManager;

    @Before
    public void setUp() {
        MmkvProvider.getInstance().clearAll();
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowSensorManager = shadowOf(sensorManager);
    }

    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowSensorManager.addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float value) {
        shadowSensorManager.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{value}).build());
    }

    @Test
    public void supportedOnlyWithTheirSensor() {
        assertFalse(OemStepCounter.Companion.isSupported());
        assertFalse(AltOemStepCounter.Companion.isSupported());
        addSensor(Sensor.TYPE_STEP_DETECTOR);
        assertFalse(OemStepCounter.Companion.isSupported());
        assertTrue(AltOemStepCounter.Companion.isSupported());
    }

    @Test
    public void stepCounterCountsDifferencesAndSurvivesAReboot() {
        Sensor sensor = addSensor(Sensor.TYPE_STEP_COUNTER);
        OemStepCounter counter = new OemStepCounter();
        List<Integer> live = new ArrayList<>();
        assertTrue(counter.startCounting(steps -> {
            live.add(steps);
            return null;
        }));

        send(sensor, 5000f);   // first reading since boot: only the baseline
        send(sensor, 5030f);
        send(sensor, 12f);     // after a reboot the sensor counts from 0 again
        List<Integer> today = new ArrayList<>();
        counter.requestCurrentStep(steps -> {
            today.add(steps);
            return null;
        });

        assertEquals(Integer.valueOf(42), today.get(0));
        assertEquals(Integer.valueOf(42), live.get(live.size() - 1));

        List<Integer> sinceYesterday = new ArrayList<>();
        counter.queryStepsSince(System.currentTimeMillis() - 24L * 60 * 60 * 1000, steps -> {
            sinceYesterday.add(steps);
            return null;
        });
        assertEquals(Integer.valueOf(42), sinceYesterday.get(0));
    }

    @Test
    public void stepDetectorCountsEachStep() {
        Sensor sensor = addSensor(Sensor.TYPE_STEP_DETECTOR);
        AltOemStepCounter counter = new AltOemStepCounter();
        counter.init();
        send(sensor, 1f);
        send(sensor, 1f);
        send(sensor, 1f);
        List<Integer> today = new ArrayList<>();
        counter.requestCurrentStep(steps -> {
            today.add(steps);
            return null;
        });
        assertEquals(Integer.valueOf(3), today.get(0));
    }
}
