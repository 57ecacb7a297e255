package unnamed;

/**
 * A metric the aggregation engine ({@link Aggregator}) keeps: created by name with its types, dimensions and
 * histogram interval.
 */
public interface Metric {
}
