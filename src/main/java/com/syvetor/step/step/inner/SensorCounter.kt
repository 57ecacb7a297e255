/*
 * A JSON-serialisable snapshot of step-counter state. It keeps the latest cumulative sensor
 * reading, the step increase since the previous update, and the wall-clock times of the current
 * and previous updates. It also keeps the boot-relative time of the last write. effective() says
 * whether a usable increase is present, and toString() builds a log line from the fields.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syvetor.basis.utils.date.DateStyle
import java.util.Date
import unnamed.DateUtils2
import unnamed.StringCrypt

@Keep
class SensorCounter {
    /**
     * 最后一次更新时的毫秒时间
     */
    @JSONField(name = "elapsedRealtime")
    @Keep
    var elapsedRealtime: Long = 0

    /**
     * 传感器最后一次的步数
     */
    @JSONField(name = "counterStep")
    @Keep
    var counterStep: Double = -1.0

    /**
     * 与上次统计相比传感器步数的增量，-1 表示无效
     */
    @JSONField(name = "stepOffset")
    @Keep
    var stepOffset: Double = -1.0

    /**
     * 最后一步统计的步数
     */
    @JSONField(name = "lastCounterStep")
    @Keep
    var lastCounterStep: Double = -1.0

    /**
     * 当前统计时间的时间戳
     */
    @JSONField(name = "stepToday")
    @Keep
    var stepToday: Long = -1

    /**
     * 最后一次统计的时间戳
     */
    @JSONField(name = "lastStepToday")
    @Keep
    var lastStepToday: Long = -1


    /**
     * 数据有效
     */
    fun effective(): Boolean {
        // The -1 defaults fail every test here. A zero offset passes, as on the first normal
        // update, but it still needs positive earlier readings and timestamps.
        return stepOffset >= 0 && lastCounterStep > 0 && stepToday > 0 && lastStepToday > 0
    }


    override fun toString(): String {
        // Decoded labels alternate with the field values. Both timestamps are also printed as
        // formatted dates, so a -1 timestamp still yields a date string. The text ends with a
        // closing parenthesis.
        return StringBuilder()
            .append(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
            .append(counterStep).append(StringCrypt.decode(byteArrayOf(), byteArrayOf())).append(stepOffset)
            .append(StringCrypt.decode(byteArrayOf(), byteArrayOf())).append(lastCounterStep)
            .append(StringCrypt.decode(byteArrayOf(), byteArrayOf())).append(stepToday)
            .append(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
            .append(DateUtils2.format2(Date(stepToday), DateStyle.YYYY_MM_DD_HH_MM))
            .append(StringCrypt.decode(byteArrayOf(), byteArrayOf())).append(lastStepToday)
            .append(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
            .append(DateUtils2.format2(Date(lastStepToday), DateStyle.YYYY_MM_DD_HH_MM))
            .append(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
            .append(elapsedRealtime)
            .append(")")
            .toString()
    }
}
