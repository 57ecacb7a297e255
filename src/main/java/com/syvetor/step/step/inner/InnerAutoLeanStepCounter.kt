package com.syvetor.step.step.inner

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.os.HandlerThread
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.util.Calendar
import java.util.concurrent.ConcurrentSkipListSet
import unnamed.MmkvProvider

/**
 * 内置计步的引擎: 计步传感器每次统计出的新增步数 (SensorCounter.stepOffset) 平摊到两次统计之间的每一分钟,
 * 记在当天的分钟模型里; 跨天时当天的模型归入历史并累计总步数。没有计步传感器时按 CommonModel 的每小时模板
 * 估算当天已走的步数。整个模型 (ModuleFull) 以 JSON 存在 MMKV。
 */
class InnerAutoLeanStepCounter private constructor() {

    companion object {
        private const val STORE_ID = "inner_auto_lean_step"
        private const val KEY_MODULE = "module_full"
        private const val MINUTE = 60 * 1000L

        private val counter: InnerAutoLeanStepCounter by lazy { InnerAutoLeanStepCounter() }

        @JvmStatic
        fun getInstance(): InnerAutoLeanStepCounter = counter
    }

    private val store = MmkvProvider.getInstance().getMmkv(STORE_ID)
    private val module: ModuleFull = load()
    private var started = false

    private fun load(): ModuleFull {
        val json = store.decodeString(KEY_MODULE, null)
        val full = if (json.isNullOrEmpty()) null else try {
            JSON.parseObject(json, ModuleFull::class.java)
        } catch (e: Exception) {
            null
        }
        return full ?: ModuleFull()
    }

    private fun save() {
        store.encode(KEY_MODULE, JSON.toJSONString(module))
    }

    private fun hasStepSensor(): Boolean {
        val sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
    }

    private fun dayStart(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    /** 当天的模型; 记录的那天已过去时先把它归入历史 */
    @Synchronized
    private fun today(): ModuleToday {
        val now = System.currentTimeMillis()
        val current = module.moduleToday
        if (current != null && TimeUtils.isToday(current.createTime)) {
            return current
        }
        if (current != null) {
            val hours = ConcurrentSkipListSet<ModuleHour>()
            current.stepRecord.forEach { hour ->
                hour.createTime = current.createTime
                hours.add(hour)
            }
            module.stepRecord[dayStart(current.createTime)] = hours
            module.totalStep += current.getTotalStep()
            module.totalStepEndTime = dayStart(now)
        }
        val fresh = ModuleToday().apply {
            createTime = now
            lastUpdateTime = now
        }
        module.moduleToday = fresh
        module.referenceModuleToday = null
        save()
        return fresh
    }

    /** 没有计步传感器时当天的模板模型 */
    @Synchronized
    private fun referenceToday(): ModuleToday {
        val reference = module.referenceModuleToday
        if (reference != null && TimeUtils.isToday(reference.createTime)) {
            return reference
        }
        val template = CommonModel()
        val fresh = ModuleToday().apply {
            createTime = System.currentTimeMillis()
            referenceMode = 1
            stepRecord = template.commonRecord
        }
        module.referenceModuleToday = fresh
        save()
        return fresh
    }

    /** 把 [steps] 步平摊到 [from, to] 之间 (只算今天的部分) 的每一分钟 */
    @Synchronized
    private fun addSteps(steps: Double, from: Long, to: Long) {
        val today = today()
        val start = maxOf(from, dayStart(to))
        val minutes = ((to - start) / MINUTE).toInt() + 1
        val perMinute = steps / minutes
        for (i in 0 until minutes) {
            val calendar = Calendar.getInstance().apply { timeInMillis = start + i * MINUTE }
            val hour = today.stepRecord[calendar.get(Calendar.HOUR_OF_DAY)]
            val minute = calendar.get(Calendar.MINUTE)
            hour.stepMinute[minute] = (hour.stepMinute[minute] ?: 0.0) + perMinute
        }
        today.lastUpdateTime = to
        save()
    }

    private fun onCounter(counter: SensorCounter) {
        if (counter.effective() && counter.stepOffset > 0) {
            addSteps(counter.stepOffset, counter.lastStepToday, counter.stepToday)
        }
    }

    /** 开始接收计步传感器的统计 (只开始一次), 然后回调 */
    fun fetchRemoteSteps(callback: () -> Unit) {
        synchronized(this) {
            if (!started && hasStepSensor()) {
                started = true
                val thread = HandlerThread(STORE_ID)
                thread.start()
                SensorCounterStatistics().start(Handler(thread.looper)) { onCounter(it) }
            }
        }
        callback()
    }

    fun getTodaySteps(): Int {
        return if (hasStepSensor()) today().getTotalStep() else referenceToday().getCurrentStep()
    }

    /** [timestamp] 那天起 (含今天) 的总步数 */
    @Synchronized
    fun getTotalStepByDate(timestamp: Long): Int {
        val from = dayStart(timestamp)
        var total = 0
        for ((day, hours) in module.stepRecord) {
            if (day >= from) {
                hours.forEach { total += it.getCurrentStep() }
            }
        }
        return total + getTodaySteps()
    }
}
