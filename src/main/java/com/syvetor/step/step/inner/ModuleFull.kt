/*
 * Holds the serialized step state: today's module, a reference module, a running total with its
 * cutoff time, and history keyed by a Long. Each history set is ordered by ModuleHour.compareTo,
 * so two records for the same day and hour count as one entry.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.util.concurrent.ConcurrentSkipListSet

@Keep
class ModuleFull {
    /**
     * 当日模块
     */
    @JSONField(name = "moduleToday")
    @Keep
    var moduleToday: ModuleToday? = null

    @JSONField(name = "referenceModuleToday")
    @Keep
    var referenceModuleToday: ModuleToday? = null

    /**
     * 总步数
     */
    @JSONField(name = "totalStep")
    @Keep
    var totalStep = 0

    /**
     * 总步数截止时间
     */
    @JSONField(name = "totalStepEndTime")
    @Keep
    var totalStepEndTime: Long = 0

    /**
     * 历史步数
     */
    @JSONField(name = "stepRecord")
    @Keep
    var stepRecord: HashMap<Long, ConcurrentSkipListSet<ModuleHour>> = HashMap()
}
