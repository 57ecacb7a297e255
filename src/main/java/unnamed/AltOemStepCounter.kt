package unnamed

import android.hardware.Sensor

/**
 * 没有累计计步传感器时用系统的步伐检测传感器 (TYPE_STEP_DETECTOR, 每走一步报一次) 计步, 存法同 [OemStepCounter]
 */
class AltOemStepCounter : OemStepCounter(Sensor.TYPE_STEP_DETECTOR, "alt_oem_step_counter") {

    companion object {
        fun isSupported(): Boolean = hasSensor(Sensor.TYPE_STEP_DETECTOR)
    }

    override fun stepsOf(value: Float): Int = value.toInt()
}
