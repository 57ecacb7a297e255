package unnamed;

/**
 * Where the aggregation engine ({@link Aggregator}) keeps the values of its metrics between flushes.
 */
public interface MetricCache {
}
