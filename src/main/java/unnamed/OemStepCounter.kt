package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 系统计步传感器 (TYPE_STEP_COUNTER, 开机以来的累计步数) 计步: 每次读数与上次读数的差记到当天,
 * 重启后读数从 0 重新累计; 每天的步数存在 MMKV 里
 */
open class OemStepCounter protected constructor(
    private val sensorType: Int,
    storeId: String
) : ResumeScheduler, SensorEventListener {

    constructor() : this(Sensor.TYPE_STEP_COUNTER, "oem_step_counter")

    companion object {
        private const val KEY_LAST_VALUE = "last_value"
        private const val KEY_DAY_PREFIX = "day_"

        fun isSupported(): Boolean = hasSensor(Sensor.TYPE_STEP_COUNTER)

        internal fun hasSensor(type: Int): Boolean = sensorManager().getDefaultSensor(type) != null

        private fun sensorManager(): SensorManager =
            Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private val store = MmkvProvider.getInstance().getMmkv(storeId)
    private val callbacks = CopyOnWriteArrayList<(Int) -> Unit>()
    private var registered = false

    private fun dayKey(time: Long): String =
        KEY_DAY_PREFIX + SimpleDateFormat("yyyyMMdd", Locale.US).format(time)

    private fun todaySteps(): Int = store.getInt(dayKey(System.currentTimeMillis()), 0)

    override fun init() {
        if (!registered) {
            val sensorManager = sensorManager()
            registered = sensorManager.registerListener(
                this, sensorManager.getDefaultSensor(sensorType), SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun startCounting(callback: (Int) -> Unit): Boolean {
        init()
        callbacks.add(callback)
        callback(todaySteps())
        return registered
    }

    override fun stopCounting(callback: (Int) -> Unit) {
        callbacks.remove(callback)
    }

    override fun requestCurrentStep(callback: (Int) -> Unit) {
        callback(todaySteps())
    }

    override fun queryStepsSince(since: Long, callback: (Int) -> Unit) {
        val day = Calendar.getInstance().apply { timeInMillis = since }
        val today = dayKey(System.currentTimeMillis())
        var total = 0
        while (true) {
            val key = dayKey(day.timeInMillis)
            total += store.getInt(key, 0)
            if (key >= today) {
                break
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        callback(total)
    }

    /** 这次读数新增的步数 */
    protected open fun stepsOf(value: Float): Int {
        val last = store.getLong(KEY_LAST_VALUE, -1L)
        store.putLong(KEY_LAST_VALUE, value.toLong())
        return when {
            last < 0 -> 0
            value < last -> value.toInt()
            else -> (value.toLong() - last).toInt()
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor?.type != sensorType) {
            return
        }
        val steps = stepsOf(event.values[0])
        if (steps > 0) {
            val key = dayKey(System.currentTimeMillis())
            store.putInt(key, store.getInt(key, 0) + steps)
        }
        val today = todaySteps()
        for (callback in callbacks) {
            callback(today)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
