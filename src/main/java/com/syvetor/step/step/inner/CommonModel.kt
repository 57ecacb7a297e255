/*
 * Builds a 24-entry table of ModuleHour records, one per hour 0 to 23, each holding 60 per-minute
 * values. When PermissionGate.shouldRequestPermission() is true every minute is zero; otherwise
 * each hour gets a fixed hourly total spread evenly over its minutes. createTime is left at 0 in
 * both cases.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.math.BigDecimal
import unnamed.PermissionGate

@Keep
class CommonModel {
    /**
     * 小时的数据
     */
    @JSONField(name = "commonRecord")
    @Keep
    val commonRecord = ArrayList<ModuleHour>()

    init {
        var initZero = false
        if (PermissionGate.shouldRequestPermission()) {
            for (i in 0..23) {
                initStep(i, 0)
            }
            initZero = true
        }
        if (!initZero) {
            //init default steps
            initStep(0, 6)
            initStep(1, 6)
            initStep(2, 6)
            initStep(3, 66)
            initStep(4, 66)
            initStep(5, 66)
            initStep(6, 333)
            initStep(7, 333)
            initStep(8, 333)
            initStep(9, 333)
            initStep(10, 333)
            initStep(11, 333)
            initStep(12, 1332)
            initStep(13, 1332)
            initStep(14, 1332)
            initStep(15, 666)
            initStep(16, 666)
            initStep(17, 666)
            initStep(18, 333)
            initStep(19, 333)
            initStep(20, 333)
            initStep(21, 264)
            initStep(22, 264)
            initStep(23, 264)
        }
    }

    /**
     * Spreads totalStep over 60 minutes at scale 100 with rounding mode 4 (half up); for 333 each
     * minute holds 5.55, and ModuleHour.getCurrentStep sums these back to 333.
     */
    private fun initStep(hour: Int, totalStep: Int) {
        commonRecord.add(ModuleHour().apply {
            this.hours = hour
            repeat(60) { it ->
                val b = BigDecimal(totalStep)
                if (totalStep == 0) {
                    stepMinute[it] = 0.toDouble()
                } else {
                    stepMinute[it] = b.divide(BigDecimal(60), 5 * 20,
                        4).toDouble()
                }
            }
        })
    }
}
