/*
 * Stores one hour's steps as 60 per-minute doubles keyed 0 to 59, sums them into a whole count,
 * and orders records by day and then by hour.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.alibaba.fastjson.serializer.SerializerFeature
import java.math.BigDecimal
import unnamed.DateTimeUtils

@Keep
class ModuleHour : Comparable<ModuleHour> {
    /**
     * @see 一天的某个小时
     */
    @JSONField(name = "hours")
    @Keep
    var hours: Int = 0

    /**
     * 创建的时间
     */
    @JSONField(name = "createTime")
    @Keep
    var createTime: Long = 0

    /**
     * @see 脏数据 是否被插值
     */
    @JSONField(name = "hasFill")
    @Keep
    var hasFill: Boolean = false

    /**
     * @see 使用key统计一个小时每一分钟上传的步数
     */
    @Keep
    @JSONField(name = "stepMinute", serialzeFeatures = [SerializerFeature.DisableCircularReferenceDetect])
    val stepMinute: HashMap<Int, Double> = HashMap()

    /**
     * Every minute key starts at zero, so a fresh record sums to 0.
     */
    init {
        repeat(60) { it ->
            stepMinute[it] = 0.toDouble()
        }
    }

    /**
     * 1小时步数
     */
    fun getCurrentStep(): Int {
        // Each double goes through its string form into BigDecimal, so 60 values of 5.55 add to
        // exactly 333.00; toInt then truncates, so a sum of 332.9 gives 332.
        var currentStep = BigDecimal(0)
        for (i in 0..59) {
            stepMinute[i]?.let {
                currentStep = currentStep.add(BigDecimal(it.toString()))
            }
        }
        return currentStep.toInt()
    }

    /**
     * Records on the same day compare by hour only; records on different days compare by
     * createTime.
     */
    override fun compareTo(other: ModuleHour): Int {
        return if (DateTimeUtils.isSameDay(this.createTime, other.createTime)) {
            if (this.hours == other.hours) {
                0
            } else this.hours.compareTo(other.hours)
        } else {
            this.createTime.compareTo(other.createTime)
        }
    }
}
