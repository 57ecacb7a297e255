/*
 * Models one day as 24 ModuleHour records indexed by hour, plus a creation time, an update time
 * and a counting mode. formatModule serializes the day's total, date, mode and per-hour counts to
 * a JSON string. getCurrentStep gives the steps up to now, and getTotalStep gives the steps for
 * the whole day.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.alibaba.fastjson.serializer.SerializerFeature
import com.syvetor.basis.utils.date.DateStyle
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Date
import unnamed.DateUtils2
import unnamed.StringCrypt

@Keep
class ModuleToday {

    /**
     * 小时的数据
     */
    @JSONField(name = "stepRecord", serialzeFeatures = [SerializerFeature.DisableCircularReferenceDetect])
    @Keep
    var stepRecord: ArrayList<ModuleHour> = ArrayList()


    /**
     * 创建的时间
     */
    @JSONField(name = "createTime")
    @Keep
    var createTime: Long = 0

    /**
     * latest update time
     */
    @JSONField(name = "lastUpdateTime")
    @Keep
    var lastUpdateTime: Long = 0

    /**
     * 计数模式
     */
    @JSONField(name = "referenceMode")
    @Keep
    var referenceMode = 0

    /**
     * Every index from 0 to 23 must exist, because each method below reads stepRecord[i] directly
     * and would throw on a shorter list.
     */
    init {
        repeat(24) { hour ->
            stepRecord.add(ModuleHour().apply {
                this.hours = hour
                repeat(60) { minute ->
                    stepMinute[minute] = 0.toDouble()
                }
            })
        }
    }

    /**
     * 针对特定key格式化返回
     */
    fun formatModule(): String {
        // Each key name comes from StringCrypt.decrypt, and the hourly object maps "0" to "23" to
        // that hour's truncated sum.
        val jsonObject = JSONObject()
        jsonObject.put(StringCrypt.decrypt(
            byteArrayOf(),
            byteArrayOf()
        ), getTotalStep())
        jsonObject.put(StringCrypt.decrypt(
            byteArrayOf(),
            byteArrayOf()
        ),
            DateUtils2.format2(
                Date(createTime),
                DateStyle.YYYY_MM_DD
            )
        )
        jsonObject.put(StringCrypt.decrypt(
            byteArrayOf(),
            byteArrayOf()
        ), referenceMode)

        val singleHourObject = JSONObject()
        for (i in 0..23) {
            singleHourObject.put(i.toString(), stepRecord[i].getCurrentStep())
        }
        jsonObject.put(StringCrypt.decrypt(
            byteArrayOf(),
            byteArrayOf()
        ), singleHourObject)

        return jsonObject.toString()
    }

    /**
     * 获取目前的整体步数
     */
    fun getCurrentStep(): Int {
        // Uses the device clock, not createTime, so on a past day it still stops at today's time
        // of day. At 14:05, hours 0 to 13 are summed whole and hour 14 over minutes 0 to 5; the
        // null-safe lookup skips any minute key with no entry.
        val now = Date(System.currentTimeMillis())
        val hour = DateUtils2.getHourOfDay(now)
        val minute = DateUtils2.getMinuteOfDate(now)
        var currentStep = BigDecimal(0)
        if (hour >= 0) {
            for (i in 0..hour) {
                stepRecord[i].let { moduleHour ->
                    repeat((if (i == hour) minute else 60) + 1) { min ->
                        moduleHour.stepMinute[min]?.let {
                            currentStep = currentStep.add(
                                BigDecimal(
                                    it.toString()
                                )
                            )
                        }
                    }
                }
            }
        }
        return currentStep.toInt()
    }

    /**
     * 获取一天的总步数
     */
    fun getTotalStep(): Int {
        // Truncates each hour before adding, so two hours of 0.5 each give 0 here, while
        // getCurrentStep gives 1 once both hours have passed.
        var totalStep = 0
        repeat(24) {
            totalStep += stepRecord[it].getCurrentStep()
        }
        return totalStep
    }
}
