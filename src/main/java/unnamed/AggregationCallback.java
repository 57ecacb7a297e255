package unnamed;

/**
 * Receives the aggregated results of the engine ({@link Aggregator}).
 */
public interface AggregationCallback {
}
