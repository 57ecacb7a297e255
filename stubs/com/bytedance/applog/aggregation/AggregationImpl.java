// Stand-in for the Bytedance AppLog class com.bytedance.applog.aggregation.AggregationImpl (not served by any
// registry): the metrics aggregation engine that the project's copy of AppLog's aggregation interface
// (unnamed.Aggregator) creates in its factory. It keeps the metrics it is asked for, one per name, and the
// callback results go to.
package com.bytedance.applog.aggregation;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AggregationCallback;
import unnamed.Aggregator;
import unnamed.Metric;
import unnamed.MetricCache;

public class AggregationImpl implements Aggregator {
    private final MetricCache cache;
    private final Looper handlerLooper;
    private final Map<String, Metric> metrics = new HashMap<>();
    private AggregationCallback callback;

    public AggregationImpl(MetricCache cache, Looper handlerLooper) {
        this.cache = cache;
        this.handlerLooper = handlerLooper;
    }

    @Override
    public void setCallback(AggregationCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized Metric newMetric(String metricsName, int types, List<String> dimensions,
                                         List<? extends Number> interval) {
        Metric metric = metrics.get(metricsName);
        if (metric == null) {
            metric = new AggregatedMetric(metricsName, types, dimensions, interval);
            metrics.put(metricsName, metric);
        }
        return metric;
    }

    private static final class AggregatedMetric implements Metric {
        final String name;
        final int types;
        final List<String> dimensions;
        final List<? extends Number> interval;

        AggregatedMetric(String name, int types, List<String> dimensions, List<? extends Number> interval) {
            this.name = name;
            this.types = types;
            this.dimensions = dimensions;
            this.interval = interval;
        }
    }
}
