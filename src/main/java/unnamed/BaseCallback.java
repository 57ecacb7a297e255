package unnamed;

/**
 * Marker for callbacks.
 */
public interface BaseCallback {
}
