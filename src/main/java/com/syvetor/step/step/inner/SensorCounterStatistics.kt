/*
 * Listens to the device step-counter sensor and restores and persists a SensorCounter through
 * MMKV. All state changes are posted to a Handler. start() must come first, because it supplies
 * that handler and the callback. Until then, sensor events and scheduled updates are dropped. Each
 * sensor event stores the cumulative reading and triggers an immediate update, which also restarts
 * a delayed repeating update. Each update either records a normal increase or clears the increase
 * fields. It then saves the counter as JSON and passes it to the callback.
 */
package com.syvetor.step.step.inner

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.syvetor.step.permission.BodySensorsCheckPermissionActivity
import com.tencent.mmkv.MMKV
import unnamed.AppSupportUtils
import unnamed.FileLogger
import unnamed.PermissionGate
import unnamed.StringCrypt
import unnamed.UserConfigManager

class SensorCounterStatistics : SensorEventListener {
    companion object {
        /**
         * These name the MMKV store and the key under which the counter's JSON is read in start()
         * and written by updateCounter().
         */
        private var mmkvId: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())
        private var counterKey: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

        /**
         * 注册计步传感器，并立即统计一次
         */
        private fun startSensor(statistics: SensorCounterStatistics) {
            statistics.sensorManager.registerListener(
                statistics,
                statistics.sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                SensorManager.SENSOR_DELAY_GAME
            )
            // Posting an update right after registering produces a record before any sensor event
            // arrives. That record uses sensorSteps of 0.0.
            statistics.handler?.post { statistics.updateCounter() }
        }

        private fun applySensorEvent(statistics: SensorCounterStatistics, event: SensorEvent) {
            // The step counter reports a cumulative count in values[0]. It is kept here and read
            // by the next updateCounter().
            statistics.sensorSteps = event.values[0].toDouble()
            StringCrypt.decode(byteArrayOf(), byteArrayOf())
            val message = StringCrypt.decode(byteArrayOf(), byteArrayOf()) + statistics.sensorSteps
            statistics.rescheduleUpdate()
        }

        private fun tick(statistics: SensorCounterStatistics) {
            // Updating and then posting updateTask again with a delay forms the repeating update
            // loop.
            statistics.updateCounter()
            statistics.scheduleNext()
        }
    }

    private val mmkvWithID: MMKV? by lazy { MMKV.mmkvWithID(mmkvId) }

    private val sensorManager: SensorManager by lazy {
        AppSupportUtils.getApplication()
            .getSystemService(StringCrypt.decode(byteArrayOf(), byteArrayOf())) as SensorManager
    }

    fun getCounter(): SensorCounter? {
        if (counter != null) {
            return counter
        }
        return null
    }

    private var handler: Handler? = null
    private var callback: ((SensorCounter) -> Unit)? = null
    fun start(handler: Handler, callback: ((SensorCounter) -> Unit)) {
        this.handler = handler
        this.callback = callback
        val value = mmkvWithID?.decodeString(counterKey, null)
        if (!TextUtils.isEmpty(value)) {
            try {
                // If the stored JSON fails to parse, the error is ignored and counter stays null.
                // The first update then starts from a fresh SensorCounter.
                counter = JSON.parseObject(value, SensorCounter::class.java)
            } catch (e: Exception) {
            }
        }

        // When isAdsAllowed() is true, the sensor starts without going through the permission
        // screen.
        if (UserConfigManager.getInstance().isAdsAllowed()) {
            startSensor(this)
            return
        }
        if (PermissionGate.shouldRequestPermission()) {
            BodySensorsCheckPermissionActivity.requestBodySensorsPermission(object :
                BodySensorsCheckPermissionActivity.PermissionCallback {
                // The sensor is started whether the permission is granted or denied.
                override fun onGranted2() {
                    startSensor(this@SensorCounterStatistics)
                }

                override fun onDenied2() {
                    startSensor(this@SensorCounterStatistics)
                }
            })
        } else {
            startSensor(this)
        }
    }

    private var sensorSteps: Double = 0.0
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor?.type == Sensor.TYPE_STEP_COUNTER) {
            // Posting keeps sensorSteps and counter confined to the handler's thread. Without a
            // handler the event is lost.
            handler?.post(Runnable { applySensorEvent(this, event) })
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private var counter: SensorCounter? = null

    /**
     * 仅在第一次检查时，若传感器值小于偏移量则返回 true，触发重新统计
     */
    private var firstCheck = true
    /**
     * Only the first call can return true, for example with a stored stepOffset of 120 and a first
     * reading of 50. A stored offset of -1 never triggers it.
     */
    private fun isInitialBelow(ele: Double, eleOff: Double): Boolean {
        if (firstCheck) {
            firstCheck = false
            if (ele < eleOff) return true
        }
        return false
    }

    /**
     * 仅在第一次检查时，若记录的开机时长大于当前开机时长则返回 true，触发重新统计
     */
    private var firstElapsed = true
    /**
     * The boot-relative clock restarts at boot. A stored 5,000,000 ms against a current 60,000 ms
     * therefore returns true, but only on the first call.
     */
    private fun checkFirstElapsed(elapsedRealtime: Long): Boolean {
        if (firstElapsed) {
            firstElapsed = false
            if (elapsedRealtime > SystemClock.elapsedRealtime()) return true
        }
        return false
    }

    /**
     * 更新
     */
    private fun updateCounter() {
        if (counter == null) {
            counter = SensorCounter()
        }

        val newCounter = counter ?: return
        // Both checks run on every update, so both one-time flags are cleared by the first update.
        val isInitialBelow = isInitialBelow(ele = sensorSteps, eleOff = newCounter.stepOffset)
        val checkFirstElapsed = checkFirstElapsed(newCounter.elapsedRealtime)

        val newTimestamp = System.currentTimeMillis()
        // The path is chosen here. If the wall clock now reads earlier than lastStepToday, or
        // either first-time check fired, the increase fields are reset instead of computed.
        var newStatistics = if (newTimestamp < newCounter.lastStepToday) {
            // 时间倒流，不增加新步数
            false
        } else {
            true
        }

        if (isInitialBelow || checkFirstElapsed) {
            newStatistics = false
        }

        if (newStatistics) {
            // 正常统计
            newCounter.lastStepToday = newCounter.stepToday
            newCounter.lastCounterStep = newCounter.counterStep
            newCounter.stepToday = newTimestamp
            // With lastCounterStep 1000 and sensorSteps 1250, stepOffset becomes 250. A previous
            // counterStep of -1 yields 0 instead.
            newCounter.stepOffset = (if (newCounter.lastCounterStep == -1.0) {
                0.0
            } else {
                sensorSteps - newCounter.lastCounterStep
            })
            newCounter.counterStep = sensorSteps
            newCounter.elapsedRealtime = SystemClock.elapsedRealtime()
            FileLogger.logInfo(
                StringCrypt.decode(byteArrayOf(), byteArrayOf()) + newTimestamp
                        + StringCrypt.decode(byteArrayOf(), byteArrayOf())
                        + newCounter.lastStepToday
            )
            FileLogger.logInfo(newCounter.toString())
            mmkvWithID?.encode(counterKey, JSON.toJSONString(newCounter))
            callback?.invoke(newCounter)
        } else {
            // 旧步数重新统计
            newCounter.stepToday = newTimestamp
            // These -1 values make effective() false, while counterStep keeps its old value for
            // the next normal update. The callback is still invoked.
            newCounter.lastCounterStep = -1.0
            newCounter.lastStepToday = -1
            newCounter.stepOffset = -1.0
            newCounter.elapsedRealtime = SystemClock.elapsedRealtime()
            FileLogger.logInfo(newCounter.toString())
            mmkvWithID?.encode(counterKey, JSON.toJSONString(newCounter))
            callback?.invoke(newCounter)
        }
    }

    private fun rescheduleUpdate() {
        // Removing before posting leaves only one pending update. Each sensor event therefore
        // replaces the waiting delayed one and restarts its delay.
        handler?.removeCallbacks(updateTask)
        handler?.post(updateTask)
    }

    private val updateTask = Runnable { tick(this) }

    private fun scheduleNext() {
        // The delay is 90 seconds, or 1 second when ads are not allowed and the permission gate
        // asks for a request.
        var delay = 90000L
        if (UserConfigManager.getInstance().isAdsAllowed().not() && PermissionGate.shouldRequestPermission()) {
            delay = 1000L
        }
        handler?.postDelayed(
            updateTask, delay
        )
    }


}
