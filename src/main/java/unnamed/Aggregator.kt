/*
 * Defines a metric aggregation engine: register a callback, then create metrics whose types
 * argument is a bitmask, with instances built by the factory.
 */
package unnamed

import android.os.Looper

import com.bytedance.applog.aggregation.AggregationImpl

import kotlin.jvm.JvmOverloads

/**
 * 指标聚合引擎
 */
interface Aggregator {
    fun setCallback(callback: AggregationCallback)

    fun newMetric(metricsName: String, types: Int, dimensions: List<String>?, interval: List<Number>?): Metric

    companion object Factory {

        /**
         * Each type is a distinct bit, so types combine with or: TYPE_COUNTER or TYPE_TIMER gives
         * 17.
         */
        const val TYPE_COUNTER = 1 shl 0
        const val TYPE_GAUGE = 1 shl 1
        const val TYPE_HISTOGRAM = 1 shl 2
        const val TYPE_SUMMARY = 1 shl 3
        const val TYPE_TIMER = 1 shl 4

        @JvmOverloads
        fun create(cache: MetricCache, handlerLooper: Looper? = null): Aggregator {
            return AggregationImpl(cache, handlerLooper)
        }

    }

}
